/*
 * Plain data holder with a status flag, a message and one nested ResponseBean of scores. Nothing
 * here computes or checks a value, so counts, marks and percentages are exactly what was assigned
 * to them.
 */
package com.elromex.education.modules.core.testseries.model;

public class TestSeriesSumbitResponse {

    /**
     * A primitive boolean, so it reads false until set, and an unset flag cannot be told apart
     * from false.
     */
    private boolean status;
    private String message;
    /**
     * Stays null until setResponse is called, so callers of getResponse must handle null.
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
     * Counts and marks are ints that default to 0, while the four percentages are Strings that
     * default to null. A missing count therefore reads as 0, and a missing percentage reads as
     * null.
     */
    public static class ResponseBean {

        private int correct_answer_count;
        private int wrong_answer_count;
        private int skipped_answer_count;
        /**
         * Percentages are kept as text, so any arithmetic or formatting needs a parse step by the
         * caller. Nothing here ties them to the answer counts.
         */
        private String correct_percentage;
        private String wrong_percentage;
        private String skipped_percentage;
        private String guessed_percentage;
        /**
         * marks is stored on its own and is not derived here from correct_marks and wrong_marks.
         */
        private int marks;
        private int wrong_marks;
        private int correct_marks;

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

        public String getGuessed_percentage() {
            return guessed_percentage;
        }

        public void setGuessed_percentage(String guessed_percentage) {
            this.guessed_percentage = guessed_percentage;
        }

        public int getMarks() {
            return marks;
        }

        public void setMarks(int marks) {
            this.marks = marks;
        }

        public int getWrong_marks() {
            return wrong_marks;
        }

        public void setWrong_marks(int wrong_marks) {
            this.wrong_marks = wrong_marks;
        }

        public int getCorrect_marks() {
            return correct_marks;
        }

        public void setCorrect_marks(int correct_marks) {
            this.correct_marks = correct_marks;
        }
    }
}
