package com.elromex.education.modules.others.settings.model;

/**
 * Answer of the profile update: whether the server stored it, and why not.
 */
public class UpdateProfileModel {

    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
