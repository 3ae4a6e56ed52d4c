package com.elromex.education.modules.core.dashboard.model;

/**
 * Request body shared by the doubt submission, the doubts list and the doubt details. Each
 * caller sets only the fields its endpoint reads; the rest stay null.
 */
public class SubmitDoubRequestModel {
    private String user_id;
    private String course_id;
    private String type;
    private String doubt;
    private String subject_id;
    private String chapter_id;
    private String doubt_image;
    private String audio_file;
    private String doubt_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDoubt(String doubt) {
        this.doubt = doubt;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setDoubt_image(String doubt_image) {
        this.doubt_image = doubt_image;
    }

    public void setAudio_file(String audio_file) {
        this.audio_file = audio_file;
    }

    public void setDoubt_id(String doubt_id) {
        this.doubt_id = doubt_id;
    }
}
