// Stand-in for the android-youtube-player library (the served version lacks the
// getPlayerUiController() the code calls): the code only creates one and never registers it.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils;

public class YouTubePlayerTracker {
}
