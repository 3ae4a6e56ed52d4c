package com.elromex.education.modules.core.dashboard.model;

/**
 * Answer of the device id update.
 */
public class UpdateDeviceID {

    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
