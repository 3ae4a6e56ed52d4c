/*
 * Reply to the topic details request: a status flag and one ResponseBean with the topic's title,
 * description, quiz status, completion date and its question, answer and bookmark counts. Nothing
 * in this class assigns the fields, so they hold only what the reply filled in.
 */
package com.elromex.education.modules.core.qbank.model;

/**
 * Overview of one question-bank topic for a user.
 */
public class QBankTopicDetailsModel {

    private boolean status;
    private ResponseBean response;

    public boolean isStatus() {
        return status;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private String title;
        private String description;
        private String quiz_status;
        private String topic_completed_date;
        /**
         * The counts are Strings, so a caller must parse them before doing any arithmetic.
         */
        private String questions_count;
        private String answers_count;
        private String bookmarks_count;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getQuiz_status() {
            return quiz_status;
        }

        public String getTopic_completed_date() {
            return topic_completed_date;
        }

        public String getQuestions_count() {
            return questions_count;
        }

        public String getAnswers_count() {
            return answers_count;
        }

        public String getBookmarks_count() {
            return bookmarks_count;
        }
    }
}
