// Stand-in for the VdoCipher player SDK (not served here): a download to hand to
// VdoDownloadManager.enqueue.
package com.vdocipher.aegis.offline;

/**
 * Nothing here writes to the storage path, unlike the SDK, which downloads there.
 */
public class DownloadRequest {

    final DownloadSelections selections;
    final String localStoragePath;

    private DownloadRequest(Builder builder) {
        selections = builder.selections;
        localStoragePath = builder.localStoragePath;
    }

    public static class Builder {
        private final DownloadSelections selections;
        private final String localStoragePath;

        public Builder(DownloadSelections selections, String localStoragePath) {
            this.selections = selections;
            this.localStoragePath = localStoragePath;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }
}
