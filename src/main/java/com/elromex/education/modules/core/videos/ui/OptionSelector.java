/*
 * Scans a video's available tracks once for the highest-bitrate audio track and the highest- and
 * lowest-bitrate video tracks, then offers at most two entries in a list dialog. Each entry's
 * label gives the video bitrate and an estimated size of video plus audio over the stored
 * duration. Tapping an entry passes the DownloadOptions and that entry's index array to the
 * callback.
 */
package com.elromex.education.modules.core.videos.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.vdocipher.aegis.media.Track;
import com.vdocipher.aegis.offline.DownloadOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the download options of a video in a dialog. Each entry is one audio and one video track,
 * and choosing it hands their indices (into availableTracks) to the callback.
 */
public class OptionSelector {

    /**
     * Compared with Track.type; tracks of any other type are ignored.
     */
    private static final int TYPE_AUDIO = 1;
    private static final int TYPE_VIDEO = 2;

    public interface OptionsSelectedCallback {
        void onTracksSelected(DownloadOptions options, int[] selectedIndices);
    }

    public enum OptionStyle {
        /**
         * Offers the highest- and the lowest-bitrate video track, each with the highest-bitrate
         * audio track.
         */
        SHOW_HIGHEST_AND_LOWEST_QUALITY
    }

    private final DownloadOptions options;
    private final long videoDurationMs;
    private final OptionsSelectedCallback callback;
    private final OptionStyle style;

    public OptionSelector(DownloadOptions options, long videoDurationMs,
                          OptionsSelectedCallback callback, OptionStyle style) {
        this.options = options;
        this.videoDurationMs = videoDurationMs;
        this.callback = callback;
        this.style = style;
    }

    public void showSelectionDialog(Context context, String title) {
        Track[] tracks = options.availableTracks;
        // -1 means no track of that kind has been seen yet.
        int audio = -1;
        int highestVideo = -1;
        int lowestVideo = -1;
        for (int i = 0; i < tracks.length; i++) {
            Track track = tracks[i];
            if (track.type == TYPE_AUDIO) {
                // Strict comparison keeps the earlier index on equal bitrates, so when all video
                // tracks share one bitrate, highest and lowest point at the same track and only
                // one entry is offered.
                if (audio < 0 || track.bitrate > tracks[audio].bitrate) {
                    audio = i;
                }
            } else if (track.type == TYPE_VIDEO) {
                if (highestVideo < 0 || track.bitrate > tracks[highestVideo].bitrate) {
                    highestVideo = i;
                }
                if (lowestVideo < 0 || track.bitrate < tracks[lowestVideo].bitrate) {
                    lowestVideo = i;
                }
            }
        }

        final List<int[]> selections = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        // With no video track the list is empty and the dialog offers nothing to pick.
        if (highestVideo >= 0) {
            selections.add(selection(audio, highestVideo));
            labels.add(label("Highest quality", audio, highestVideo));
            if (lowestVideo != highestVideo) {
                selections.add(selection(audio, lowestVideo));
                labels.add(label("Lowest quality", audio, lowestVideo));
            }
        }

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(labels.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes selections directly because labels and selections are
                        // added in the same order.
                        callback.onTracksSelected(options, selections.get(which));
                    }
                })
                .show();
    }

    private static int[] selection(int audio, int video) {
        // The array is {audio, video}, or just {video} when no audio track exists.
        return audio >= 0 ? new int[]{audio, video} : new int[]{video};
    }

    private String label(String name, int audio, int video) {
        // Example: video 1,000,000 bps plus audio 128,000 bps over 600,000 ms gives 1,128,000 ×
        // 600,000 / 8000 = 84,600,000 bytes, which divided by 1,048,576 truncates to 80 MB.
        long bitrate = options.availableTracks[video].bitrate;
        if (audio >= 0) {
            bitrate += options.availableTracks[audio].bitrate;
        }
        // bits per second times seconds, in megabytes
        long sizeMb = bitrate * videoDurationMs / 8000 / (1024 * 1024);
        // The kbps figure is the video bitrate alone divided by 1024, so 1,000,000 shows as 976.
        return name + " (" + options.availableTracks[video].bitrate / 1024 + " kbps, " + sizeMb + " MB)";
    }
}
