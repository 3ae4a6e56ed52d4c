/*
 * Carries the user id, device id and push token for the repository's updateToken,
 * update_unquie_device_id and checkPreviousLoginDevices calls, which all take this one type; any
 * field left unset stays null.
 */
package com.elromex.education.modules.core.dashboard.model;

public class UpdateTokenRequestModel {
    private String user_id;

    public String getAndroid_device_id() {
        return android_device_id;
    }

    public void setAndroid_device_id(String android_device_id) {
        this.android_device_id = android_device_id;
    }

    private String android_device_id;
    private String android_token;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAndroid_token() {
        return android_token;
    }

    public void setAndroid_token(String android_token) {
        this.android_token = android_token;
    }
}
