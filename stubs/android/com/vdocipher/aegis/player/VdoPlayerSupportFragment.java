// Stand-in for the VdoCipher player SDK (not served here): a plain player fragment, declarable in
// layout XML, that shows a black area and decodes nothing. initialize() reports success on the
// main thread with a player that holds the loaded params. A load reports onLoading and onLoaded,
// then plays on the main looper's clock: onProgress each second, onMediaEnded at the video's end.
// Online params need an otp and playbackInfo {"videoId", "duration" in ms} (what the replacement
// server hands out); offline params play a download the stand-in downloader completed. Anything
// else is a load error. The fragment's pause stops the clock; its resume plays on.
package com.vdocipher.aegis.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vdocipher.aegis.media.ErrorDescription;
import com.vdocipher.aegis.offline.DownloadStatus;
import com.vdocipher.aegis.offline.VdoDownloadManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A player is made on the first initialize and kept only by this fragment instance, and
 * wasRestored is always false, so a recreated fragment starts a fresh player at position zero,
 * unlike the SDK, which can hand back a restored player.
 */
public class VdoPlayerSupportFragment extends Fragment implements VdoPlayer.PlayerHost {

    private StandInPlayer player;

    public VdoPlayerSupportFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.BLACK);
        return view;
    }

    public void initialize(final VdoPlayer.InitializationListener listener) {
        if (player == null) {
            player = new StandInPlayer(requireContext().getApplicationContext());
        }
        final VdoPlayer initialized = player;
        mainThread().post(() -> listener.onInitializationSuccess(this, initialized, false));
    }

    public VdoPlayer getPlayer() throws VdoPlayer.PlayerHostNotReadyException {
        if (player == null) {
            throw new VdoPlayer.PlayerHostNotReadyException("player is not initialized");
        }
        return player;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.setPlaying(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlaying(false);
        }
    }

    private static Handler mainThread() {
        return new Handler(Looper.getMainLooper());
    }

    private static class StandInPlayer implements VdoPlayer {
        private static final int STATE_READY = 3;
        private static final int STATE_ENDED = 4;
        private static final int ERROR_NO_CREDENTIALS = 5110;
        private static final int ERROR_OFFLINE_MEDIA_MISSING = 5160;

        private final Context context;
        private final Handler handler = mainThread();
        private final List<PlaybackEventListener> listeners = new CopyOnWriteArrayList<>();
        private final Runnable tick = this::tick;
        private VdoInitParams params;
        private long duration;
        /** The position at playingSince, and the clock time playback last (re)started; -1 paused. */
        private long position;
        private long playingSince = -1;
        private boolean wantsToPlay = true;

        StandInPlayer(Context context) {
            this.context = context;
        }

        @Override
        public void addPlaybackEventListener(PlaybackEventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void load(final VdoInitParams params) {
            stop();
            this.params = params;
            position = 0;
            duration = 0;
            handler.post(() -> {
                for (PlaybackEventListener listener : listeners) {
                    listener.onLoading(params);
                }
            });
            if (params.offlineMediaId != null) {
                VdoDownloadManager.getInstance(context).query(new VdoDownloadManager.Query(), statuses -> {
                    for (DownloadStatus status : statuses) {
                        // Offline media is looked for only among completed entries of the
                        // in-memory download list, so a video downloaded in an earlier run of the
                        // process fails to load here, unlike the SDK, which plays saved downloads.
                        if (status.status == 5 && status.mediaInfo.mediaId.equals(params.offlineMediaId)) {
                            loaded(params, status.mediaInfo.duration);
                            return;
                        }
                    }
                    loadError(params, ERROR_OFFLINE_MEDIA_MISSING, "downloaded media not found");
                });
                return;
            }
            try {
                if (params.otp == null || params.otp.isEmpty()) {
                    throw new JSONException("no otp");
                }
                // The length comes from playbackInfo rather than from any media, whereas the SDK
                // player plays to the media's own end. With a duration of 0 or less the video
                // loads, yet setPlaying never starts the clock, so no onProgress or onMediaEnded
                // follows.
                long length = new JSONObject(params.playbackInfo).getLong("duration");
                handler.post(() -> loaded(params, length));
            } catch (JSONException | NullPointerException e) {
                handler.post(() -> loadError(params, ERROR_NO_CREDENTIALS, "otp and playbackInfo are required"));
            }
        }

        private void loaded(VdoInitParams params, long length) {
            if (this.params != params) {
                return;
            }
            duration = length;
            for (PlaybackEventListener listener : listeners) {
                listener.onLoaded(params);
                listener.onPlayerStateChanged(wantsToPlay, STATE_READY);
            }
            setPlaying(wantsToPlay);
        }

        private void loadError(VdoInitParams params, int code, String message) {
            ErrorDescription error = new ErrorDescription(code, message);
            for (PlaybackEventListener listener : listeners) {
                listener.onLoadError(params, error);
            }
        }

        void setPlaying(boolean play) {
            wantsToPlay = play;
            if (!play) {
                stop();
            } else if (playingSince < 0 && duration > 0 && position < duration) {
                playingSince = SystemClock.uptimeMillis();
                handler.postDelayed(tick, 1000);
            }
        }

        private void stop() {
            position = getCurrentTime();
            playingSince = -1;
            handler.removeCallbacks(tick);
        }

        private void tick() {
            long now = getCurrentTime();
            for (PlaybackEventListener listener : listeners) {
                listener.onProgress(now);
            }
            if (now < duration) {
                handler.postDelayed(tick, Math.min(1000, duration - now));
                return;
            }
            stop();
            for (PlaybackEventListener listener : listeners) {
                listener.onPlayerStateChanged(false, STATE_ENDED);
                listener.onMediaEnded(params);
            }
        }

        @Override
        public void seekTo(final long positionMillis) {
            boolean playing = playingSince >= 0;
            stop();
            position = Math.max(0, Math.min(positionMillis, duration));
            if (playing) {
                setPlaying(true);
            }
            handler.post(() -> {
                for (PlaybackEventListener listener : listeners) {
                    listener.onSeekTo(positionMillis);
                }
            });
        }

        @Override
        public long getCurrentTime() {
            return playingSince < 0 ? position
                    : Math.min(duration, position + SystemClock.uptimeMillis() - playingSince);
        }
    }
}
