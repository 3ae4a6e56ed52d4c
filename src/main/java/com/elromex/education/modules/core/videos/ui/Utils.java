package com.elromex.education.modules.core.videos.ui;

import java.util.Locale;

/**
 * Helpers of the video screens.
 */
public class Utils {

    /**
     * The size of a track of the given bitrate (bits per second) over the given duration, in MB.
     */
    public static String getSizeString(long bitrate, long durationMs) {
        double megabytes = bitrate / 8.0 * (durationMs / 1000.0) / (1024 * 1024);
        return String.format(Locale.US, "%.1f MB", megabytes);
    }
}
