// Stand-in for the android-youtube-player library (the served version lacks the
// getPlayerUiController() the code calls): the player handed to onReady.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public interface YouTubePlayer {

    void loadVideo(String videoId, float startSeconds);

    void play();

    void setVolume(int volumePercent);
}
