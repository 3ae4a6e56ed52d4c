package com.elromex.education.modules.core.testseries.model;

/**
 * Request body for the review details of one test series question.
 */
public class QuestionDetailsRequestModel {
    private String user_id;
    private String question_id;
    private String quiz_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }
}
