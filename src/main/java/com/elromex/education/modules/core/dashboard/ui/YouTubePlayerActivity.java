/*
 * Plays one YouTube video full screen in landscape, taking the link from the "youtube" intent
 * extra. onCreate attaches the player view to the activity lifecycle and registers a ready
 * listener. That listener turns the link into a video id with extractYoutubeVideoId and starts
 * playback. onCreate then enters full screen, and a full-screen listener keeps the requested
 * orientation in step: landscape while full screen, portrait after. Back leaves full screen first
 * and finishes the activity only when the player is already windowed, and onDestroy releases the
 * player.
 */
package com.elromex.education.modules.core.dashboard.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.elromex.education.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YouTubePlayerActivity extends AppCompatActivity {
    private YouTubePlayerView video_youtubePlayerView_activity;
    private YouTubePlayer youTubePlayer;
    private YouTubePlayerTracker youTubePlayerTracker;
    private int currentOrientation;
    private Intent intent;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        intent = getIntent();
        url = intent.getStringExtra("youtube");

        video_youtubePlayerView_activity = findViewById(R.id.youtube_player_view);
        // Registering the view as a lifecycle observer lets it follow the activity's pause, resume
        // and destroy events.
        getLifecycle().addObserver(video_youtubePlayerView_activity);

        currentOrientation = getResources().getConfiguration().orientation;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        youTubePlayerTracker = new YouTubePlayerTracker();

        video_youtubePlayerView_activity.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // The player instance exists only from this callback on, so it is stored here
                // rather than in onCreate.
                YouTubePlayerActivity.this.youTubePlayer = youTubePlayer;
                String videoId = extractYoutubeVideoId(url);
                // An unrecognised link leaves the player ready but empty, with nothing loaded.
                if (videoId == null) {
                    return;
                }
                // Loading starts at second 0 of the video.
                youTubePlayer.loadVideo(videoId, 0);
                youTubePlayer.play();
                youTubePlayer.setVolume(100);
            }
        });

        video_youtubePlayerView_activity.enterFullScreen();
        video_youtubePlayerView_activity.getPlayerUiController().showDuration(true);
        video_youtubePlayerView_activity.getPlayerUiController().showSeekBar(true);
        video_youtubePlayerView_activity.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                YouTubePlayerActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                YouTubePlayerActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the embedded player once the activity itself is being destroyed.
        video_youtubePlayerView_activity.release();
    }

    public static String extractYoutubeVideoId(String ytUrl) {
        String vId = null;
        if(ytUrl.contains("youtube.com")) {
            String regex = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
            Pattern compiledPattern = Pattern.compile(regex);
            Matcher matcher1 = compiledPattern.matcher(ytUrl);

            if(matcher1.find()){
                vId = matcher1.group();
                Log.d("Video ID", vId);
            }
        }
        else {
            String pattern = "^https?://.*(?:youtu.be/|v/|u/\\w/|embed/|watch?v=)([^#&?]*).*$";

            Pattern compiledPattern = Pattern.compile(pattern,
                    Pattern.CASE_INSENSITIVE);
            Matcher matcher = compiledPattern.matcher(ytUrl);

            if (matcher.matches()){
                vId = matcher.group(1);
            }
        }

        return vId;
    }

    @Override
    public void onBackPressed() {
        // Back while full screen returns to the windowed player in portrait; back while windowed
        // finishes the activity.
        if (video_youtubePlayerView_activity.isFullScreen()) {
            video_youtubePlayerView_activity.exitFullScreen();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
        }else{
            finish();
        }
    }
}
