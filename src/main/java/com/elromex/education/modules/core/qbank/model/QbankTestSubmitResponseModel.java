/*
 * Holds the reply to a question-bank test submission: a status flag, a message and a nested
 * ResponseBean with the counts and percentages of correct, wrong and skipped answers. Neither
 * class implements Parcelable or declares a constructor, so both rely on the implicit no-argument
 * constructor. Their values arrive only through the setters after construction.
 */
package com.elromex.education.modules.core.qbank.model;

public class QbankTestSubmitResponseModel {

    private boolean status;
    private String message;
    /**
     * Stays null until setResponse is called, so getResponse can return null on a fresh instance.
     */
    private ResponseBean response;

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

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * Counts are ints and percentages are strings, and nothing here ties them together. For
     * example, counts of 7 correct, 2 wrong and 1 skipped add up to 10 answers, but no code checks
     * that the percentage strings agree with that total.
     */
    public static class ResponseBean {

        /**
         * Each int count defaults to 0 until its setter runs, so an unset count cannot be told
         * apart from a real zero.
         */
        private int correct_answer_count;
        private int wrong_answer_count;
        private int skipped_answer_count;
        private String correct_percentage;
        private String wrong_percentage;
        private String skipped_percentage;

        public int getCorrect_answer_count() {
            return correct_answer_count;
        }

        public void setCorrect_answer_count(int correct_answer_count) {
            this.correct_answer_count = correct_answer_count;
        }

        public int getWrong_answer_count() {
            return wrong_answer_count;
        }

        public void setWrong_answer_count(int wrong_answer_count) {
            this.wrong_answer_count = wrong_answer_count;
        }

        public int getSkipped_answer_count() {
            return skipped_answer_count;
        }

        public void setSkipped_answer_count(int skipped_answer_count) {
            this.skipped_answer_count = skipped_answer_count;
        }

        public String getCorrect_percentage() {
            return correct_percentage;
        }

        public void setCorrect_percentage(String correct_percentage) {
            this.correct_percentage = correct_percentage;
        }

        public String getWrong_percentage() {
            return wrong_percentage;
        }

        public void setWrong_percentage(String wrong_percentage) {
            this.wrong_percentage = wrong_percentage;
        }

        public String getSkipped_percentage() {
            return skipped_percentage;
        }

        public void setSkipped_percentage(String skipped_percentage) {
            this.skipped_percentage = skipped_percentage;
        }
    }
}
