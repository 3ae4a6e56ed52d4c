// Stand-in for the VdoCipher player SDK (not served here): one downloadable track of a video.
package com.vdocipher.aegis.media;

public class Track {

    /** 1 audio, 2 video. */
    public final int type;
    /** Bits per second. */
    public final int bitrate;

    public Track(int type, int bitrate) {
        this.type = type;
        this.bitrate = bitrate;
    }
}
