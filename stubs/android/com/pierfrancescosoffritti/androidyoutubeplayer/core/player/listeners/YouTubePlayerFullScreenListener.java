// Stand-in for the android-youtube-player library (the served version lacks the
// getPlayerUiController() the code calls): full-screen changes of the player view.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

public interface YouTubePlayerFullScreenListener {

    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
