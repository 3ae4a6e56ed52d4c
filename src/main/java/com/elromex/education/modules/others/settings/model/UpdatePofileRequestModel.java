package com.elromex.education.modules.others.settings.model;

/**
 * Shared by the profile update (the body), the packages list (user, course and banner ids as
 * query parameters) and the free trial activation (user and package ids as query parameters).
 * Any field left unset stays null.
 */
public class UpdatePofileRequestModel {
    private String user_id;
    private String name;
    private String email_id;
    private String mobile;
    private String image;
    private String gender;
    private String course_id;
    private String banner_id;
    private String package_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }
}
