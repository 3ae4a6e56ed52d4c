package com.elromex.education.modules.core.dashboard.model;

import java.util.List;

/**
 * The devices a user has logged in from. login_status is the string "true" or "false"; the
 * screens look for the entry marked "true" and compare its android_device_id with this device.
 */
public class LoginDevicesListModel {

    private boolean status;
    private List<ResponseBean> response;

    public boolean getStatus() {
        return status;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String login_status;
        private String android_device_id;

        public String getLogin_status() {
            return login_status;
        }

        public String getAndroid_device_id() {
            return android_device_id;
        }
    }
}
