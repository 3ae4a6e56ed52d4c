/*
 * Collects the ids of a finished topic, the user's rating, review and feedback, and the list of
 * answers, all as Strings set one by one through setters. Each AnswersBean pairs a question and
 * its order id with the chosen option, the given answer, the correct answer and a status string
 * for that answer.
 */
package com.elromex.education.modules.core.qbank.model;

import java.util.List;

/**
 * Request body for submitting a question-bank topic, with the rating, review, feedback and one
 * entry per answered question.
 */
public class QBankTestSubmitRequestModel {
    private String user_id;
    private String course_id;
    private String subject_id;
    private String topic_id;
    private String qbank_topic_id;
    /**
     * Ratings, like every numeric value here, is kept as a String.
     */
    private String ratings;
    private String review;
    private String feedback;
    /**
     * Holds one entry per answered question and stays null until setAnswers is called.
     */
    private List<AnswersBean> answers;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setQbank_topic_id(String qbank_topic_id) {
        this.qbank_topic_id = qbank_topic_id;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setAnswers(List<AnswersBean> answers) {
        this.answers = answers;
    }

    /**
     * Has only setters, so a bean is built empty and filled field by field. Any setter left
     * uncalled leaves its field null.
     */
    public static class AnswersBean {
        private String answer;
        private String answer_status;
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
