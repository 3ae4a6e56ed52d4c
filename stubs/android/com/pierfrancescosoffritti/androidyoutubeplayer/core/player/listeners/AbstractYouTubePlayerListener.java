// Stand-in for the android-youtube-player library (the served version lacks the
// getPlayerUiController() the code calls): player callbacks with empty defaults.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public abstract class AbstractYouTubePlayerListener {

    public void onReady(YouTubePlayer youTubePlayer) {
    }
}
