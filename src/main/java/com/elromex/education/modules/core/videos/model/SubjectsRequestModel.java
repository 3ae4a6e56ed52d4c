package com.elromex.education.modules.core.videos.model;

/**
 * Request values for the subject lists (videos, question bank, custom-paper topics) and the body
 * of the doubt subjects call.
 */
public class SubjectsRequestModel {
    private String user_id;
    private String exam_id;
    private String subject_ids;
    private String course_id;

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

    public String getSubject_ids() {
        return subject_ids;
    }

    public void setSubject_ids(String subject_ids) {
        this.subject_ids = subject_ids;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }
}
