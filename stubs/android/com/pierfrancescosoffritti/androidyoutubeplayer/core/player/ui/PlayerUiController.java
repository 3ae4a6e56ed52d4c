// Stand-in for the android-youtube-player library (the served version lacks the
// getPlayerUiController() the code calls): which player controls are shown.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.ui;

public class PlayerUiController {

    private boolean showDuration;
    private boolean showSeekBar;

    public void showDuration(boolean show) {
        showDuration = show;
    }

    public void showSeekBar(boolean show) {
        showSeekBar = show;
    }
}
