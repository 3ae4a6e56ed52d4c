/*
 * Reply of the test series review call for one question, shaped like the question-bank reply: a
 * status flag and a ResponseBean with a list of questions and a list of options. The question
 * carries its text, images, explanation, reference, answer status, correct and attempted answers
 * and its bookmark id, all as Strings. Only bookmark_id can be set afterwards.
 */
package com.elromex.education.modules.core.testseries.model;

import java.util.List;

/**
 * Review details of one test series question: the question (first entry of questions) and its
 * options with the share of users who picked each.
 */
public class QuestionDetailsResponseModel {

    private boolean status;
    private ResponseBean response;

    /**
     * An explicit empty constructor, which leaves status false and response null until they are
     * filled.
     */
    public QuestionDetailsResponseModel() {
    }

    public boolean isStatus() {
        return status;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        /**
         * The requested question is read from the first entry, so check that the list is non-empty
         * before calling get(0).
         */
        private List<QuestionsBean> questions;
        private List<OptionsBean> options;

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public static class QuestionsBean {

            private String id;
            private String question;
            private String math_library;
            private String question_image;
            private String explanation;
            private String explanation_image;
            private String reference;
            private String answer_status;
            /**
             * Kept beside attempted_answer, so the two Strings can be compared to set the user's
             * choice against this one.
             */
            private String correct_answer;
            private String attempted_answer;
            private String bookmark_id;

            public String getId() {
                return id;
            }

            public String getQuestion() {
                return question;
            }

            public String getMath_library() {
                return math_library;
            }

            public String getQuestion_image() {
                return question_image;
            }

            public String getExplanation() {
                return explanation;
            }

            public String getExplanation_image() {
                return explanation_image;
            }

            public String getReference() {
                return reference;
            }

            public String getAnswer_status() {
                return answer_status;
            }

            public String getCorrect_answer() {
                return correct_answer;
            }

            public String getAttempted_answer() {
                return attempted_answer;
            }

            public String getBookmark_id() {
                return bookmark_id;
            }

            public void setBookmark_id(String bookmark_id) {
                this.bookmark_id = bookmark_id;
            }
        }

        public static class OptionsBean {

            private String options;
            private String image;
            /**
             * Held as text, not a number, so parse it before any arithmetic.
             */
            private String percentage;

            public String getOptions() {
                return options;
            }

            public String getImage() {
                return image;
            }

            public String getPercentage() {
                return percentage;
            }
        }
    }
}
