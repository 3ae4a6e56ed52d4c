/*
 * Builds the body sent when a test is submitted: the user, course, category and quiz ids, plus one
 * answer entry per question. Both classes have setters only, so Java code can fill them but never
 * read them back; a serializer must read the fields by reflection. Any field left unset stays
 * null.
 */
package com.elromex.education.modules.core.testseries.model;

import java.util.List;

/**
 * Request body for submitting a test, with one entry per question.
 */
public class TestSeriesSubmitRequestModel {
    private String user_id;
    private String course_id;
    private String category_id;
    private String quiz_id;
    private List<AnswersBean> answers;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }

    /**
     * Keeps the caller's list itself, so entries added to it after this call are still part of the
     * body.
     */
    public void setAnswers(List<AnswersBean> answers) {
        this.answers = answers;
    }

    /**
     * Every answer value, status included, is held as text; nothing here checks that the values
     * agree, for example answer against correct_answer.
     */
    public static class AnswersBean {
        private String answer;
        private String answer_status;
        private String answer_sub_status;
        private String correct_answer;
        private String option_id;
        private String question_id;
        private String question_order_id;

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswer_status(String answer_status) {
            this.answer_status = answer_status;
        }

        public void setAnswer_sub_status(String answer_sub_status) {
            this.answer_sub_status = answer_sub_status;
        }

        public void setCorrect_answer(String correct_answer) {
            this.correct_answer = correct_answer;
        }

        public void setOption_id(String option_id) {
            this.option_id = option_id;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public void setQuestion_order_id(String question_order_id) {
            this.question_order_id = question_order_id;
        }
    }
}
