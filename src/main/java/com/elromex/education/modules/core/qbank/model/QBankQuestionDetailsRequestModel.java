package com.elromex.education.modules.core.qbank.model;

/**
 * Request body shared by the question-details, custom-paper bookmark, report and deep-link calls.
 * Each caller sets only the fields its endpoint reads.
 */
public class QBankQuestionDetailsRequestModel {
    private String user_id;
    private String question_id;
    private String exam_id;
    private String qbank_topic_id;
    private String question_unquie_id;
    private String report;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setQbank_topic_id(String qbank_topic_id) {
        this.qbank_topic_id = qbank_topic_id;
    }

    public void setQuestion_unquie_id(String question_unquie_id) {
        this.question_unquie_id = question_unquie_id;
    }

    public void setReport(String report) {
        this.report = report;
    }
}
