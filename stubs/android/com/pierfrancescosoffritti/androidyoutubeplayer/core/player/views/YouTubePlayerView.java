// Stand-in for the android-youtube-player library (the served version lacks the
// getPlayerUiController() the code calls): a plain player view that plays nothing. A listener
// added gets onReady, posted to the main thread, with a player that records what it is asked to
// do; the full-screen state is a flag whose changes reach the full-screen listeners.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.ui.PlayerUiController;

import java.util.ArrayList;
import java.util.List;

/**
 * No WebView or video player is created here. Each call only changes the recorded state and
 * notifies the listeners this class keeps.
 */
public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final RecordingPlayer player = new RecordingPlayer();
    private final PlayerUiController playerUiController = new PlayerUiController();
    private final List<AbstractYouTubePlayerListener> playerListeners = new ArrayList<>();
    private final List<YouTubePlayerFullScreenListener> fullScreenListeners = new ArrayList<>();
    private boolean fullScreen;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library calls onReady only once its web player has loaded. This stub posts it to the
     * main thread right away, so it arrives after the calling code returns.
     */
    public void addYouTubePlayerListener(final AbstractYouTubePlayerListener listener) {
        playerListeners.add(listener);
        mainHandler.post(() -> {
            // A release before the post runs drops the listener, and with it the callback.
            if (playerListeners.contains(listener)) {
                listener.onReady(player);
            }
        });
    }

    public void addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        fullScreenListeners.add(listener);
    }

    public PlayerUiController getPlayerUiController() {
        return playerUiController;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        fullScreen = true;
        for (YouTubePlayerFullScreenListener listener : new ArrayList<>(fullScreenListeners)) {
            listener.onYouTubePlayerEnterFullScreen();
        }
    }

    public void exitFullScreen() {
        if (!fullScreen) {
            return;
        }
        fullScreen = false;
        for (YouTubePlayerFullScreenListener listener : new ArrayList<>(fullScreenListeners)) {
            listener.onYouTubePlayerExitFullScreen();
        }
    }

    /**
     * Release here clears the listeners and the recorded video, but there is no web view to tear
     * down.
     */
    public void release() {
        playerListeners.clear();
        fullScreenListeners.clear();
        player.videoId = null;
        player.playing = false;
    }

    /**
     * No video is played. Each call only stores its arguments in a field that nothing reads back.
     */
    private static class RecordingPlayer implements YouTubePlayer {
        private String videoId;
        private float startSeconds;
        private boolean playing;
        private int volumePercent;

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            this.videoId = videoId;
            this.startSeconds = startSeconds;
        }

        @Override
        public void play() {
            playing = true;
        }

        @Override
        public void setVolume(int volumePercent) {
            this.volumePercent = volumePercent;
        }
    }
}
