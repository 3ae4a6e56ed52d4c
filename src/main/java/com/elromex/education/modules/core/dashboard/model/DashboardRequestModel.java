package com.elromex.education.modules.core.dashboard.model;

/**
 * Request for the home page, the course list and the subscription expiry check. Only user_id and
 * exam_id are carried; a field left unset stays null.
 */
public class DashboardRequestModel {
    private String user_id;
    private String exam_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }
}
