/*
 * Holds user, course and subject ids as strings with both getters and setters. An id that is never
 * set reads back as null, so a caller should set all three before reading them out.
 */
package com.elromex.education.modules.core.qbank.model;

/**
 * Holds the values sent as query parameters when a subject's topics are fetched.
 */
public class QBankChaptersRequestModel {
    private String user_id;
    private String course_id;
    private String subject_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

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
}
