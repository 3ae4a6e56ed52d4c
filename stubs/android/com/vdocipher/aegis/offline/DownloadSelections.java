// Stand-in for the VdoCipher player SDK (not served here): the tracks chosen from a video's
// download options, by index into availableTracks.
package com.vdocipher.aegis.offline;

public class DownloadSelections {

    final DownloadOptions downloadOptions;
    final int[] selectedTracks;

    public DownloadSelections(DownloadOptions downloadOptions, int[] selectedTracks) {
        this.downloadOptions = downloadOptions;
        this.selectedTracks = selectedTracks;
    }
}
