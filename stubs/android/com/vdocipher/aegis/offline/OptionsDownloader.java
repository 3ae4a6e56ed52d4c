// Stand-in for the VdoCipher player SDK (not served here): answers the download options of a
// video without asking any server. The video's playbackInfo {"videoId", "duration" in ms} gives
// its media id (also its title) and length; it offers one audio and one video track. Callbacks
// come on the main thread.
package com.vdocipher.aegis.offline;

import android.os.Handler;
import android.os.Looper;

import com.vdocipher.aegis.media.ErrorDescription;
import com.vdocipher.aegis.media.MediaInfo;
import com.vdocipher.aegis.media.Track;

import org.json.JSONException;
import org.json.JSONObject;

public class OptionsDownloader {

    private static final int TYPE_AUDIO = 1;
    private static final int TYPE_VIDEO = 2;
    private static final int AUDIO_BITRATE = 128 * 1024;
    private static final int VIDEO_BITRATE = 800 * 1024;
    private static final int ERROR_NO_CREDENTIALS = 1;

    public interface Callback {
        void onOptionsReceived(DownloadOptions downloadOptions);

        void onOptionsNotReceived(ErrorDescription errorDescription);
    }

    public OptionsDownloader() {
    }

    public void downloadOptionsWithOtp(String otp, String playbackInfo, final Callback callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        MediaInfo mediaInfo;
        try {
            if (otp == null || otp.isEmpty()) {
                throw new JSONException("no otp");
            }
            JSONObject playback = new JSONObject(playbackInfo);
            mediaInfo = new MediaInfo(playback.getString("videoId"), playback.getString("videoId"),
                    playback.getLong("duration"));
        } catch (JSONException | NullPointerException e) {
            final ErrorDescription error =
                    new ErrorDescription(ERROR_NO_CREDENTIALS, "otp and playbackInfo are required");
            mainHandler.post(() -> callback.onOptionsNotReceived(error));
            return;
        }
        Track[] tracks = {new Track(TYPE_AUDIO, AUDIO_BITRATE), new Track(TYPE_VIDEO, VIDEO_BITRATE)};
        final DownloadOptions options = new DownloadOptions(mediaInfo, tracks);
        mainHandler.post(() -> callback.onOptionsReceived(options));
    }
}
