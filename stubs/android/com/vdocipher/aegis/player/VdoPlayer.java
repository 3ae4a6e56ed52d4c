// Stand-in for the VdoCipher player SDK (not served here): the player a VdoPlayerSupportFragment
// hands out, its listeners and its load parameters.
package com.vdocipher.aegis.player;

import com.vdocipher.aegis.media.ErrorDescription;
import com.vdocipher.aegis.media.Track;

/**
 * The player here offers only listening, loading, seeking and reading the position, with no call
 * to play, pause or read the duration, unlike the SDK's VdoPlayer, which also has setPlayWhenReady
 * and getDuration.
 */
public interface VdoPlayer {

    void addPlaybackEventListener(PlaybackEventListener listener);

    void load(VdoInitParams params);

    void seekTo(long positionMillis);

    long getCurrentTime();

    /** What holds a player; the fragment is one. */
    interface PlayerHost {
    }

    interface InitializationListener {
        void onInitializationSuccess(PlayerHost playerHost, VdoPlayer player, boolean wasRestored);

        void onInitializationFailure(PlayerHost playerHost, ErrorDescription errorDescription);
    }

    /** Playback states: 1 idle, 2 buffering, 3 ready, 4 ended. */
    interface PlaybackEventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onTracksChanged(Track[] tracks, Track[] otherTracks);

        void onSeekTo(long positionMillis);

        void onProgress(long positionMillis);

        void onBufferUpdate(long bufferPositionMillis);

        void onPlaybackSpeedChanged(float speed);

        void onLoading(VdoInitParams params);

        void onLoaded(VdoInitParams params);

        void onLoadError(VdoInitParams params, ErrorDescription errorDescription);

        void onError(VdoInitParams params, ErrorDescription errorDescription);

        void onMediaEnded(VdoInitParams params);
    }

    /** Thrown when the player is asked for before the host has been initialized. */
    class PlayerHostNotReadyException extends Exception {
        public PlayerHostNotReadyException(String message) {
            super(message);
        }
    }

    /** Online playback takes an otp and playbackInfo; offline playback a downloaded media id. */
    class VdoInitParams {
        final String otp;
        final String playbackInfo;
        final String preferredCaptionsLanguage;
        final String offlineMediaId;

        private VdoInitParams(String otp, String playbackInfo, String preferredCaptionsLanguage,
                              String offlineMediaId) {
            this.otp = otp;
            this.playbackInfo = playbackInfo;
            this.preferredCaptionsLanguage = preferredCaptionsLanguage;
            this.offlineMediaId = offlineMediaId;
        }

        public static VdoInitParams createParamsForOffline(String mediaId) {
            return new VdoInitParams(null, null, null, mediaId);
        }

        public static class Builder {
            private String otp;
            private String playbackInfo;
            private String preferredCaptionsLanguage;

            public Builder setOtp(String otp) {
                this.otp = otp;
                return this;
            }

            public Builder setPlaybackInfo(String playbackInfo) {
                this.playbackInfo = playbackInfo;
                return this;
            }

            public Builder setPreferredCaptionsLanguage(String language) {
                this.preferredCaptionsLanguage = language;
                return this;
            }

            public VdoInitParams build() {
                return new VdoInitParams(otp, playbackInfo, preferredCaptionsLanguage, null);
            }
        }
    }
}
