/*
 * Carries the ids that pick a user's topic within a course and subject, plus an optional bookmark
 * filter. It is filled through setters and has no getters, so nothing in the shown code reads the
 * values back.
 */
package com.elromex.education.modules.core.qbank.model;

/**
 * Request body for a topic's questions and for its review list. bookmark is set only for reviews.
 */
public class QBankTestRequestModel {
    private String user_id;
    private String qbank_topic_id;
    private String course_id;
    private String topic_id;
    private String subject_id;
    /**
     * Stays null unless setBookmark is called. Like every field here it is a String, so ids and
     * flags travel as text.
     */
    private String bookmark;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setQbank_topic_id(String qbank_topic_id) {
        this.qbank_topic_id = qbank_topic_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setBookmark(String bookmark) {
        this.bookmark = bookmark;
    }
}
