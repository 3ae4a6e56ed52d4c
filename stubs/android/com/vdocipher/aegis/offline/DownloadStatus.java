// Stand-in for the VdoCipher player SDK (not served here): the state of one download.
package com.vdocipher.aegis.offline;

import com.vdocipher.aegis.media.MediaInfo;

public class DownloadStatus {

    /** 2 queued, 3 downloading, 4 paused, 5 completed, 6 failed. */
    public final int status;
    public final int downloadPercent;
    /** Why a download failed; 0 otherwise. */
    public final int reason;
    public final MediaInfo mediaInfo;

    DownloadStatus(MediaInfo mediaInfo, int status, int downloadPercent, int reason) {
        this.mediaInfo = mediaInfo;
        this.status = status;
        this.downloadPercent = downloadPercent;
        this.reason = reason;
    }
}
