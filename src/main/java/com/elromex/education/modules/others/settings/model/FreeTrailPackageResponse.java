/*
 * Answer of the free trial activation: a success flag plus the server's message.
 */
package com.elromex.education.modules.others.settings.model;

public class FreeTrailPackageResponse {

    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
