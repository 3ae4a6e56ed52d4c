/*
 * Registration request with eight text fields that are set one by one and never read back here;
 * any field left unset stays null.
 */
package com.elromex.education.modules.others.loginregister.model;

public class RegisterRequestModel {
    private String college;
    private String name;
    private String email_id;
    private String exam_id;
    private String location;
    private String mobile;
    /**
     * Text rather than a boolean; any string set is stored as given.
     */
    private String otp_confirmed;
    private String password;

    public void setCollege(String college) {
        this.college = college;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOtp_confirmed(String otp_confirmed) {
        this.otp_confirmed = otp_confirmed;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
