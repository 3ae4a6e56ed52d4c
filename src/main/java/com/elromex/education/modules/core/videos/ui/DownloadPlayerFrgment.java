/*
 * Plays a downloaded video offline, picking it by the "mediaID" intent extra. On creation it locks
 * portrait and, on API 21 and up, queries the download manager, finds the download whose media id
 * matches and builds offline init params. It then asks the player fragment to initialize, and
 * onInitializationSuccess wires the control view and loads those params. Rotations resize the
 * player container and hide or show the system bars; the fullscreen button only requests an
 * orientation. Playback and initialization events go to Logcat and to an in-memory event log
 * string.
 */
package com.elromex.education.modules.core.videos.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.VdoPlayerControlView;
import com.vdocipher.aegis.media.ErrorDescription;
import com.vdocipher.aegis.media.Track;
import com.vdocipher.aegis.offline.DownloadStatus;
import com.vdocipher.aegis.offline.VdoDownloadManager;
import com.vdocipher.aegis.player.VdoPlayer;
import com.vdocipher.aegis.player.VdoPlayerSupportFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the player's initialization listener and as a download event listener whose
 * download callbacks are all empty.
 */
public class DownloadPlayerFrgment extends FragmentActivity
        implements VdoPlayer.InitializationListener, VdoDownloadManager.EventListener {

    private static final String TAG = "PlayerActivity";

    /**
     * Last orientation seen; onConfigurationChanged compares against it to tell a real rotation
     * from other configuration changes, and visibilityListener reads it to decide whether to
     * re-hide the system bars.
     */
    private int currentOrientation;

    private LinearLayout ll_video_strip;

    private VdoPlayerControlView playerControlView;

    private VdoPlayerSupportFragment playerFragment;

    /**
     * Created lazily by maybeCreateManager and then reused for later queries.
     */
    private volatile VdoDownloadManager vdoDownloadManager;

    /**
     * Grows by one newline-terminated line per log() call and is never trimmed.
     */
    private String eventLogString = "";

    /**
     * Replaced with a fresh list on every query result, so it only holds the latest query.
     */
    private ArrayList<DownloadStatus> downloadStatusList;

    /**
     * Stays null until the query finds the requested media; initializePlayer does nothing while it
     * is null, and onInitializationSuccess loads it.
     */
    private VdoPlayer.VdoInitParams vdoParams;

    Intent intent;

    /**
     * Compared case-insensitively against each download's media id to choose the video.
     */
    private String mediaID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_download_player_frgment);

        ll_video_strip = findViewById(R.id.ll_video_strip);

        playerControlView = (VdoPlayerControlView) findViewById(R.id.player_control_view);

        playerFragment = (VdoPlayerSupportFragment) getSupportFragmentManager()
                .findFragmentById(R.id.online_vdo_player_fragment);

        // The video strip is hidden for offline playback.
        ll_video_strip.setVisibility(View.GONE);

        intent = getIntent();
        mediaID = intent.getStringExtra("mediaID");

        // Keeps the screen awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Brings the controls back whenever the user reveals the system bars.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(uiVisibilityListener);

        // Recorded before portrait is requested, so the first onConfigurationChanged compares
        // against the orientation the activity really started in.
        currentOrientation = getResources().getConfiguration().orientation;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        // Below Lollipop no query runs, so vdoParams stays null and the player is never
        // initialized.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            refreshDownloadsList();
        }
    }

    private void initializePlayer() {
        if (vdoParams != null) {
            // initialize player in a fragment
            playerFragment.initialize(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        //save and compare current and new orientation
        final int newOrientation = newConfiguration.orientation;
        // Swap in the new value before any early exit, so the next change is compared against this
        // one.
        final int oldOrientation = currentOrientation;
        currentOrientation = newOrientation;
        Log.i(TAG, "new orientation " + (newOrientation == Configuration.ORIENTATION_PORTRAIT ? "PORTRAIT" : newOrientation == Configuration.ORIENTATION_LANDSCAPE ? "LANDSCAPE" : "UNKNOWN"));
        super.onConfigurationChanged(newConfiguration);

        /*
         * Resize the player view on orientation change
         */
        if (newOrientation == oldOrientation) {
            Log.i(TAG, "orientation unchanged");
        } else if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape: the player container fills the screen and both the system bars and the
            // controls are hidden.
            findViewById(R.id.online_vdo_player_fragment).setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            playerControlView.setFitsSystemWindows(true);
            showSystemUi(false);
            showControls(false);
        } else {
            // Portrait: the container wraps its content height, padding is cleared and the status
            // bar comes back with a stable layout.
            findViewById(R.id.online_vdo_player_fragment).setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            playerControlView.setFitsSystemWindows(false);
            playerControlView.setPadding(0, 0, 0, 0);
            showSystemUi(true);
        }
    }

    /**
     * Only requests an orientation; the actual resizing happens later in onConfigurationChanged
     * once the screen has rotated.
     */
    private void showFullScreen(boolean enter) {
        Log.v(TAG, (enter ? "enter" : "exit") + " fullscreen");

        if (enter) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    private View.OnSystemUiVisibilityChangeListener uiVisibilityListener
            = new View.OnSystemUiVisibilityChangeListener() {
        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            Log.v(TAG, "onSystemUiVisibilityChange");
            // The fullscreen bit is cleared when the bars become visible, for example after the
            // user swipes them in.
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                Log.v(TAG, "system ui visible, making controls visible");
                showControls(true);
            }
        }
    };

    private VdoPlayerControlView.FullscreenActionListener fullscreenToggleListener =
            new VdoPlayerControlView.FullscreenActionListener() {
                @Override
                public boolean onFullscreenAction(boolean goingFullscreen) {
                    showFullScreen(goingFullscreen);
                    return true;
                }
            };


    /**
     * Mirrors player events into Logcat and the event log; progress and buffer updates are
     * ignored.
     */
    private VdoPlayer.PlaybackEventListener playbackListener
            = new VdoPlayer.PlaybackEventListener() {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // For example, playWhenReady true and state 3 give "playWhenReady true, STATE_READY".
            log(playbackStateString(playWhenReady, playbackState));
        }

        @Override
        public void onTracksChanged(Track[] videoTracks, Track[] audioTracks) {
            Log.i(TAG, "onTracksChanged");
            log("onTracksChanged");
        }

        @Override
        public void onSeekTo(long positionMillis) {
            Log.i(TAG, "onSeekTo: " + positionMillis);
        }

        @Override
        public void onPlaybackSpeedChanged(float speed) {
            Log.i(TAG, "onPlaybackSpeedChanged " + speed);
            log("onPlaybackSpeedChanged " + speed);
        }

        @Override
        public void onLoading(VdoPlayer.VdoInitParams vdoInitParams) {
            Log.i(TAG, "onLoading");
            log("onLoading");
        }

        @Override
        public void onLoadError(VdoPlayer.VdoInitParams vdoInitParams, ErrorDescription errorDescription) {
            String message = "onLoadError code: " + errorDescription.errorCode;
            Log.e(TAG, message);
            log(message);
        }

        @Override
        public void onLoaded(VdoPlayer.VdoInitParams vdoInitParams) {
            Log.i(TAG, "onLoaded");
            log("onLoaded");
        }

        @Override
        public void onError(VdoPlayer.VdoInitParams vdoParams, ErrorDescription errorDescription) {
            String message = "onError code " + errorDescription.errorCode + ": " + errorDescription.errorMsg;
            Log.e(TAG, message);
            log(message);
        }

        @Override
        public void onProgress(long progressMillis) {
        }

        @Override
        public void onMediaEnded(VdoPlayer.VdoInitParams vdoInitParams) {
            Log.i(TAG, "onMediaEnded");
            log("onMediaEnded");
        }

        @Override
        public void onBufferUpdate(long bufferPositionMillis) {
        }
    };

    private VdoPlayerControlView.ControllerVisibilityListener visibilityListener = new VdoPlayerControlView.ControllerVisibilityListener() {
        @Override
        public void onControllerVisibilityChange(int visibility) {
            Log.i(TAG, "controller visibility " + visibility);
            // In landscape the bars stay hidden; once the controller goes away they are hidden
            // again in case they were revealed together with it.
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE &&
                    visibility != View.VISIBLE) {
                showSystemUi(false);
            }
        }
    };

    /**
     * Starts an asynchronous query, and the player is initialized from its result callback, so
     * playback starts only after the query returns a match.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void refreshDownloadsList() {
        maybeCreateManager();

        // No filter is set on the query, so the match against mediaID is done by hand below.
        final VdoDownloadManager.Query query = new VdoDownloadManager.Query();
        vdoDownloadManager.query(query, new VdoDownloadManager.QueryResultListener() {
            @Override
            public void onQueryResult(final List<DownloadStatus> queryResult) {
                downloadStatusList = new ArrayList<DownloadStatus>();

                downloadStatusList.clear();
                downloadStatusList.addAll(queryResult);

                // With no downloads the method returns early, and vdoParams stays null, so nothing
                // plays.
                if (queryResult.isEmpty()) {
                    Log.w(TAG, "No query results found");
                    return;
                } else {
                    Log.i(TAG, queryResult.size() + " results found");
                    StringBuilder logBuilder = new StringBuilder();
                    logBuilder.append("query results:").append("\n");
                    for (DownloadStatus status : queryResult) {
                        // Each line reads like "Downloading 40% : id, title".
                        logBuilder.append(statusString(status)).append(" : ")
                                .append(status.mediaInfo.mediaId).append(", ")
                                .append(status.mediaInfo.title).append("\n");
                    }

                    Log.i(TAG, logBuilder.toString());
                }

                int videoIndex = -1;

                for (int i = 0; i < downloadStatusList.size(); i++) {
                    // The first case-insensitive match wins if several downloads share an id.
                    if (mediaID.equalsIgnoreCase(downloadStatusList.get(i).mediaInfo.mediaId)) {
                        videoIndex = i;
                        break;
                    }
                }

                // requested media is not among the downloads
                if (videoIndex == -1) {
                    Log.w(TAG, "media not found in downloads");
                    return;
                }

                DownloadStatus selectedDownload = downloadStatusList.get(videoIndex);
                DownloadStatus downloadStatus = selectedDownload;

                // Built from the stored id of the download rather than the extra itself, so the id
                // case matches what the manager holds.
                vdoParams = VdoPlayer.VdoInitParams.createParamsForOffline(downloadStatus.mediaInfo.mediaId);
                // vdoParams is set first, because initializePlayer and later player.load both read
                // it.
                initializePlayer();
            }
        });
    }

    /**
     * Download progress events are not used by this screen.
     */
    @Override
    public void onQueued(String mediaId, DownloadStatus downloadStatus) {
    }

    @Override
    public void onCompleted(String mediaId, DownloadStatus status) {
    }

    @Override
    public void onChanged(String mediaId, DownloadStatus status) {
    }

    @Override
    public void onFailed(String mediaId, DownloadStatus status) {
    }

    @Override
    public void onDeleted(String mediaId) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the controls after the activity has been torn down by super.
        disablePlayerUI();

    }

    private void disablePlayerUI() {
        showControls(false);
    }

    // maps DownloadStatus status codes to readable text
    private static String statusString(DownloadStatus status) {
        // Maps the raw status code: 2 Queued, 3 Downloading with percent, 4 Paused with percent, 5
        // Completed, 6 Error with reason. Any other code gives "Not found"; for example, status 4
        // at 55 gives "Paused 55%".
        switch (status.status) {
            case 2:
                return "Queued";
            case 3:
                return "Downloading " + status.downloadPercent + "%";
            case 4:
                return "Paused " + status.downloadPercent + "%";
            case 5:
                return "Completed";
            case 6:
                return "Error " + status.reason;
            default:
                return "Not found";
        }
    }

    private void showControls(boolean show) {
        Log.v(TAG, "" + (show ? "show" : "hide") + " controls");
        if (show) {
            playerControlView.show();
        } else {
            playerControlView.hide();
        }
    }

    /**
     * Codes 1 to 4 map to IDLE, BUFFERING, READY and ENDED; any other value gives STATE_UNKNOWN.
     */
    public static String playbackStateString(boolean playWhenReady, int playbackState) {
        String playbackStateString = "";
        switch (playbackState) {
            case 1:
                playbackStateString = "STATE_IDLE";
                break;
            case 2:
                playbackStateString = "STATE_BUFFERING";
                break;
            case 3:
                playbackStateString = "STATE_READY";
                break;
            case 4:
                playbackStateString = "STATE_ENDED";
                break;
            default:
                playbackStateString = "STATE_UNKNOWN";
                break;
        }
        return "playWhenReady " + (playWhenReady ? "true" : "false") + ", " + playbackStateString;
    }

    private void maybeCreateManager() {
        // Only the null check guards creation, so the manager is obtained once and shared by later
        // calls.
        if (vdoDownloadManager == null) {
            vdoDownloadManager = VdoDownloadManager.getInstance(this);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void showSystemUi(boolean show) {
        Log.v(TAG, "" + (show ? "show" : "hide") + " system ui");
        // Below API 16 the call only logs and leaves the system UI unchanged.
        if (Build.VERSION.SDK_INT >= 16) {
            if (!show) {
                // Hides the status and navigation bars while laying out as if they were already
                // hidden, so the player does not jump when they toggle.
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                );
            } else {
                // Leaving only LAYOUT_STABLE clears the hide flags, so both bars reappear.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * Called as a callback after successful initialization.
     * <p>
     * Add listeners and load media in this method
     */
    @Override
    public void onInitializationSuccess(VdoPlayer.PlayerHost host, final VdoPlayer player, boolean wasRestored) {
        // Listeners and the control view are attached before player.load, so the first loading
        // events already reach playbackListener.
        Log.i(TAG, "onInitializationSuccess");

        // add event listeners
        player.addPlaybackEventListener(playbackListener);

        // set player in control view (for transport controls to work)
        playerControlView.setPlayer(player);

        // make controls visible
        showControls(true);

        //add fullscreen action listener
        playerControlView.setFullscreenActionListener(fullscreenToggleListener);

        //add controller visibility listener
        playerControlView.setControllerVisibilityListener(visibilityListener);

        //load the video
        player.load(vdoParams);
    }

    /**
     * Helper function to add a new line to a String
     * representing event logs (log text on callbacks)
     *
     * @param string string to be added/displayed as a newline
     */
    private void log(String string) {
        // Concatenation copies the whole string each time, so the cost grows with the number of
        // logged events.
        eventLogString = eventLogString + string + "\n";
    }

    /**
     * Called as a callback on failure to initialize the player
     */
    @Override
    public void onInitializationFailure(VdoPlayer.PlayerHost host, ErrorDescription errorDescription) {
        // The failure is logged and shown as a toast, and no retry follows, so the screen stays
        // without playback.
        String message = "onInitializationFailure: " + "errorCode = " +
                errorDescription.errorCode + ": " + errorDescription.errorMsg;
        log(message);
        Log.e(TAG, message);

        // show message to user
        Toast.makeText(this, "initialization failure: " + errorDescription.errorMsg, Toast.LENGTH_LONG).show();
    }
}
