// Stand-in for the VdoCipher player SDK (not served here): a plain player fragment, declarable in
// layout XML, that shows a black area and plays nothing. initialize() reports success on the main
// thread with a player that holds the loaded params, reports onLoading and onLoaded for each
// load, and keeps the position seekTo sets.
package com.vdocipher.aegis.player;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
            player = new StandInPlayer();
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

    private static Handler mainThread() {
        return new Handler(Looper.getMainLooper());
    }

    private static class StandInPlayer implements VdoPlayer {
        private final List<PlaybackEventListener> listeners = new CopyOnWriteArrayList<>();
        private VdoInitParams params;
        private long currentTime;

        @Override
        public void addPlaybackEventListener(PlaybackEventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void load(final VdoInitParams params) {
            this.params = params;
            currentTime = 0;
            mainThread().post(() -> {
                for (PlaybackEventListener listener : listeners) {
                    listener.onLoading(params);
                }
            });
            mainThread().post(() -> {
                for (PlaybackEventListener listener : listeners) {
                    listener.onLoaded(params);
                }
            });
        }

        @Override
        public void seekTo(final long positionMillis) {
            currentTime = positionMillis;
            mainThread().post(() -> {
                for (PlaybackEventListener listener : listeners) {
                    listener.onSeekTo(positionMillis);
                }
            });
        }

        @Override
        public long getCurrentTime() {
            return currentTime;
        }
    }
}
