package com.elromex.education.modules.core.videos.model;

/**
 * Request values for the chapter and video list calls. The GET calls send single fields; the POST
 * calls send the whole model.
 */
public class ChaptersRequestModel {
    private String course_id;
    private String subject_id;
    private String user_id;
    private String chapter_id;
    private String status;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
