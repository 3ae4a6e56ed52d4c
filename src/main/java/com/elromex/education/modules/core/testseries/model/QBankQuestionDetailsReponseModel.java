/*
 * Reply of the question-bank review call: a status flag and a ResponseBean holding a list of
 * questions and a list of options. Each question carries its text, images, explanation, reference,
 * answer, attempted answer, answer status, bookmark id, and the ids that place it in its subject
 * and topic. Each option carries its text, image and percentage as Strings. Only bookmark_id has a
 * setter, so it is the one value that can change after the reply is read.
 */
package com.elromex.education.modules.core.testseries.model;

import java.util.List;

/**
 * Review details of one question-bank question: the question (first entry of questions) and its
 * options with the share of users who picked each.
 */
public class QBankQuestionDetailsReponseModel {

    private boolean status;
    private ResponseBean response;

    public boolean isStatus() {
        return status;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        /**
         * This is a list even though one question is meant, so a caller reading get(0) must first
         * check that it is non-null and non-empty.
         */
        private List<QuestionsBean> questions;
        /**
         * OptionsBean has no id, so options can be told apart only by their place in this list or
         * by their text.
         */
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
            /**
             * This reply has answer where the test series reply has correct_answer. It also adds
             * an order number and topic and subject ids.
             */
            private String answer;
            private String attempted_answer;
            private String answer_status;
            private String bookmark_id;
            private String question_unique_id;
            private String question_order_no;
            private String topic_id;
            private String qbank_topic_id;
            private String subject_id;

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

            public String getAnswer() {
                return answer;
            }

            public String getAttempted_answer() {
                return attempted_answer;
            }

            public String getAnswer_status() {
                return answer_status;
            }

            public String getBookmark_id() {
                return bookmark_id;
            }

            /**
             * Lets a caller store a new bookmark id on the question it already holds, without
             * fetching the details again.
             */
            public void setBookmark_id(String bookmark_id) {
                this.bookmark_id = bookmark_id;
            }

            public String getQuestion_unique_id() {
                return question_unique_id;
            }

            public String getQuestion_order_no() {
                return question_order_no;
            }

            public String getTopic_id() {
                return topic_id;
            }

            public String getQbank_topic_id() {
                return qbank_topic_id;
            }

            public String getSubject_id() {
                return subject_id;
            }
        }

        public static class OptionsBean {

            private String options;
            private String image;
            /**
             * Held as a String, so it must be parsed before any arithmetic.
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
