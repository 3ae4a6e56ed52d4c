/*
 * Holds a chapter list reply: a status flag, a message and a list of chapters. Each chapter
 * carries its id, name, quiz type, title, a topic count and a list of topics. Topics carry display
 * and progress values such as image, pdf path, ratings, answered and question counts, quiz status,
 * subscription status and package expiry, all as Strings. Unlike the response models beside it,
 * none of these classes is Parcelable, so they can't be put into a Bundle or Intent that way.
 */
package com.elromex.education.modules.core.qbank.model;

import java.util.ArrayList;
import java.util.List;

public class QBankChaptersModel {

    private boolean status;
    private String message;
    /**
     * Starts as an empty ArrayList, so getResponse returns an empty list rather than null until
     * setResponse replaces it. Calling setResponse(null) makes it null.
     */
    private List<ResponseBean> response = new ArrayList<>();

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    /**
     * Replaces the list outright, keeping the reference as given. The initial empty list is
     * dropped.
     */
    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    /**
     * Static, so a chapter can be created without an outer QBankChaptersModel.
     */
    public static class ResponseBean {


        private String qbank_chapter_id;
        private String qbank_chapter_name;
        private String quiz_type;
        private String title;
        /**
         * Stored apart from topics_array. Nothing here keeps it equal to that list's size; for
         * example, a count of 5 can sit beside a null or three-item list.
         */
        private int qbank_topics_count;
        /**
         * Not initialized, unlike the outer response list, so it stays null until setTopics_array
         * is called.
         */
        private List<TopicsArrayBean> topics_array;

        public String getQbank_chapter_id() {
            return qbank_chapter_id;
        }

        public void setQbank_chapter_id(String qbank_chapter_id) {
            this.qbank_chapter_id = qbank_chapter_id;
        }

        public String getQbank_chapter_name() {
            return qbank_chapter_name;
        }

        public void setQbank_chapter_name(String qbank_chapter_name) {
            this.qbank_chapter_name = qbank_chapter_name;
        }

        public String getQuiz_type() {
            return quiz_type;
        }

        public void setQuiz_type(String quiz_type) {
            this.quiz_type = quiz_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getQbank_topics_count() {
            return qbank_topics_count;
        }

        public void setQbank_topics_count(int qbank_topics_count) {
            this.qbank_topics_count = qbank_topics_count;
        }

        /**
         * May return null when no topics were set, so callers should check before iterating.
         */
        public List<TopicsArrayBean> getTopics_array() {
            return topics_array;
        }

        public void setTopics_array(List<TopicsArrayBean> topics_array) {
            this.topics_array = topics_array;
        }

        /**
         * Static nested type, so topics can be created on their own.
         */
        public static class TopicsArrayBean {

            private String qbank_topic_id;
            private String qbank_topic_name;
            private String image;
            private String title;
            private String pdf_path;
            private String quiz_type;
            private String ratings;
            /**
             * Counts are kept as Strings, so any arithmetic or comparison needs parsing by the
             * caller, and a non-numeric value would fail there.
             */
            private String answered;
            private String questions_count;
            private String quiz_status;
            /**
             * A date kept as a raw String. No parsing or format check happens here.
             */
            private String package_expiry_date;
            /**
             * A plain String with no set of allowed values defined in this class.
             */
            private String subscription_status;

            public String getPackage_expiry_date() {
                return package_expiry_date;
            }

            public void setPackage_expiry_date(String package_expiry_date) {
                this.package_expiry_date = package_expiry_date;
            }

            public String getSubscription_status() {
                return subscription_status;
            }

            public void setSubscription_status(String subscription_status) {
                this.subscription_status = subscription_status;
            }

            public String getQbank_topic_id() {
                return qbank_topic_id;
            }

            public void setQbank_topic_id(String qbank_topic_id) {
                this.qbank_topic_id = qbank_topic_id;
            }

            public String getQbank_topic_name() {
                return qbank_topic_name;
            }

            public void setQbank_topic_name(String qbank_topic_name) {
                this.qbank_topic_name = qbank_topic_name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPdf_path() {
                return pdf_path;
            }

            public void setPdf_path(String pdf_path) {
                this.pdf_path = pdf_path;
            }

            public String getQuiz_type() {
                return quiz_type;
            }

            public void setQuiz_type(String quiz_type) {
                this.quiz_type = quiz_type;
            }

            public String getRatings() {
                return ratings;
            }

            public void setRatings(String ratings) {
                this.ratings = ratings;
            }

            public String getAnswered() {
                return answered;
            }

            public void setAnswered(String answered) {
                this.answered = answered;
            }

            public String getQuestions_count() {
                return questions_count;
            }

            public void setQuestions_count(String questions_count) {
                this.questions_count = questions_count;
            }

            public String getQuiz_status() {
                return quiz_status;
            }

            public void setQuiz_status(String quiz_status) {
                this.quiz_status = quiz_status;
            }
        }
    }
}
