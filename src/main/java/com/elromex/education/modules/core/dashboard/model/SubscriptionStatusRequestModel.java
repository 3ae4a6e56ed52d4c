/*
 * Request body of two ids, user and course; it has only setters, and a field never set stays null.
 */
package com.elromex.education.modules.core.dashboard.model;

public class SubscriptionStatusRequestModel {
    private String user_id;
    private String course_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }
}
