// Stand-in for the VdoCipher player SDK (not served here): the tracks a video can be downloaded
// with.
package com.vdocipher.aegis.offline;

import com.vdocipher.aegis.media.MediaInfo;
import com.vdocipher.aegis.media.Track;

public class DownloadOptions {

    public final MediaInfo mediaInfo;
    public final Track[] availableTracks;

    DownloadOptions(MediaInfo mediaInfo, Track[] availableTracks) {
        this.mediaInfo = mediaInfo;
        this.availableTracks = availableTracks;
    }
}
