/*
 * Builds the body for reporting one question. It carries the same ids as the bookmark request
 * (user, course, subject, topic, question-bank topic, question and order) plus the report text.
 * Only setters exist, so values leave the object through reflection-based serialization, and unset
 * fields stay null.
 */
package com.elromex.education.modules.core.qbank.model;

/**
 * Request body for reporting a question-bank question.
 */
public class QBankSubmitReportRequestModel {
    private String user_id;
    private String question_id;
    private String course_id;
    private String qbank_topic_id;
    private String question_order_id;
    private String topic_id;
    private String subject_id;
    /**
     * Stored exactly as given, with no trimming or length check, so an empty string is sent as it
     * is.
     */
    private String report;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setQbank_topic_id(String qbank_topic_id) {
        this.qbank_topic_id = qbank_topic_id;
    }

    public void setQuestion_order_id(String question_order_id) {
        this.question_order_id = question_order_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setReport(String report) {
        this.report = report;
    }
}
