/*
 * Lays a control bar over a video player. The constructor builds a single Fullscreen button in the
 * bottom end corner, and each click asks the FullscreenActionListener to switch to the opposite
 * state. The fullscreen flag and the button label change only when the listener returns true, so
 * the view follows the host's decision. show and hide set the view's visibility and then report
 * the new value to the ControllerVisibilityListener. Both listeners are optional and can be
 * replaced at any time.
 */
package com.elromex.education.common.ui_utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vdocipher.aegis.player.VdoPlayer;

/**
 * The control bar laid over the video player. It holds a fullscreen toggle and reports its own
 * visibility changes.
 */
public class VdoPlayerControlView extends FrameLayout {

    public interface FullscreenActionListener {
        /**
         * @return true if the listener handled the change, so the view flips its fullscreen state
         */
        boolean onFullscreenAction(boolean enterFullscreen);
    }

    public interface ControllerVisibilityListener {
        void onControllerVisibilityChange(int visibility);
    }

    private final Button fullscreenButton;

    private VdoPlayer player;

    /**
     * Starts false, so the first click asks to enter fullscreen; it changes only in
     * toggleFullscreen, after the listener accepts.
     */
    private boolean fullscreen;

    private FullscreenActionListener fullscreenActionListener;

    private ControllerVisibilityListener controllerVisibilityListener;

    public VdoPlayerControlView(Context context) {
        this(context, null);
    }

    public VdoPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fullscreenButton = new Button(context);
        fullscreenButton.setText("Fullscreen");
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullscreen();
            }
        });
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void setPlayer(VdoPlayer player) {
        this.player = player;
    }

    public void show() {
        // Visibility is set before the listener is told, so the listener already sees the new
        // state; hide uses GONE, so the bar also takes up no space.
        setVisibility(View.VISIBLE);
        if (controllerVisibilityListener != null) {
            controllerVisibilityListener.onControllerVisibilityChange(View.VISIBLE);
        }
    }

    public void hide() {
        setVisibility(View.GONE);
        if (controllerVisibilityListener != null) {
            controllerVisibilityListener.onControllerVisibilityChange(View.GONE);
        }
    }

    public void setFullscreenActionListener(FullscreenActionListener listener) {
        this.fullscreenActionListener = listener;
    }

    public void setControllerVisibilityListener(ControllerVisibilityListener listener) {
        this.controllerVisibilityListener = listener;
    }

    private void toggleFullscreen() {
        boolean enterFullscreen = !fullscreen;
        // With no listener set, or with one that returns false, a click changes nothing.
        if (fullscreenActionListener != null
                && fullscreenActionListener.onFullscreenAction(enterFullscreen)) {
            fullscreen = enterFullscreen;
            fullscreenButton.setText(fullscreen ? "Exit fullscreen" : "Fullscreen");
        }
    }
}
