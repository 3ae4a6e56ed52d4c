/*
 * Carries user, subject, course and quiz ids as strings. Only setters exist, so these values can
 * only be read through reflection-based serialization, and any id the caller leaves unset stays
 * null.
 */
package com.elromex.education.modules.core.qbank.model;

/**
 * Request body shared by the bookmark count and bookmarked-question list calls.
 */
public class BookMarkedQuestionsRequestModel {
    private String user_id;
    private String subject_id;
    private String course_id;
    private String quiz_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }
}
