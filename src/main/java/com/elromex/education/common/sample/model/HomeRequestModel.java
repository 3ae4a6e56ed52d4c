package com.elromex.education.common.sample.model;

/**
 * The home request of the sample screen: the user and the course.
 */
public class HomeRequestModel {
    private String user_id;
    private String course_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }
}
