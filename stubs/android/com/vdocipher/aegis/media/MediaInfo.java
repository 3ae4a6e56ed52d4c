// Stand-in for the VdoCipher player SDK (not served here): what is known of a downloadable video.
package com.vdocipher.aegis.media;

public class MediaInfo {

    public final String mediaId;
    public final String title;
    /** Milliseconds. */
    public final long duration;

    public MediaInfo(String mediaId, String title, long duration) {
        this.mediaId = mediaId;
        this.title = title;
        this.duration = duration;
    }
}
