/*
 * Holds one boolean status, which stays false when the key is absent.
 */
package com.elromex.education.modules.core.dashboard.model;

public class SubmitDoubtResponseModel {

    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
