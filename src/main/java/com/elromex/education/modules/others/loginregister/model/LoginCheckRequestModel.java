/*
 * Request for the OTP check, carrying a mobile number and a device id that can be set but not read
 * back.
 */
package com.elromex.education.modules.others.loginregister.model;

public class LoginCheckRequestModel {
    private String mobile;
    private String device_id;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
}
