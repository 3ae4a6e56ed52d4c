/*
 * Immutable holder for one sync status message, set once at construction and stored as given, null
 * included.
 */
package com.elromex.education.common.ui_utils;

public class OptionSelectedSync {
    private final String syncStatusMessage;
    public OptionSelectedSync(String syncStatusMessage) {
        this.syncStatusMessage = syncStatusMessage;
    }

    public String getSyncStatusMessage() {
        return syncStatusMessage;
    }
}
