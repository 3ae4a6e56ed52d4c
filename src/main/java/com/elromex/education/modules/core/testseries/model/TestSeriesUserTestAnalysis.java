/*
 * Wraps a Boolean status, a message and one UserDataDTO of per-user test figures. Every figure in
 * UserDataDTO is a String, counts and percentages included, and nothing in the class converts or
 * validates any of them. The RANK field is reached through two getter and setter pairs,
 * getRANK/setRANK and getRank/setRank, which both read and write that one field.
 */
package com.elromex.education.modules.core.testseries.model;

public class TestSeriesUserTestAnalysis {

    /**
     * A boxed Boolean, so unlike a primitive it can be null. Unboxing getStatus() in a condition
     * throws NullPointerException when status was never set.
     */
    private Boolean status;
    private String message;
    /**
     * Null until setUser_data is called.
     */
    private UserDataDTO user_data;

    /**
     * Returns the boxed value as it is, including null.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UserDataDTO getUser_data() {
        return user_data;
    }

    /**
     * Replaces the whole DTO reference, with no copying or merging of the previous object.
     */
    public void setUser_data(UserDataDTO user_data) {
        this.user_data = user_data;
    }

    /**
     * All twenty-five fields are Strings that default to null, so numeric use needs parsing by the
     * caller. Integer.parseInt on null or on a non-numeric value throws NumberFormatException.
     */
    public static class UserDataDTO {

        /**
         * The five identifiers are stored as text, and nothing here checks that they are present.
         */
        private String id;
        private String user_id;
        private String course_id;
        private String category_id;
        private String quiz_id;
        /**
         * marks is held separately from correct_marks and wrong_marks, and nothing here sums them
         * or checks them against each other.
         */
        private String marks;
        private String correct_marks;
        private String wrong_marks;
        /**
         * Guessed marks and guessed counts are each split into correct and wrong fields. No link
         * to the plain correct and wrong totals is enforced.
         */
        private String guessed_correct_marks;
        private String guessed_wrong_marks;
        private String correct_answer_count;
        private String wrong_answer_count;
        private String guessed_correct_answer_count;
        private String guessed_wrong_answer_count;
        /**
         * skipped_answer_count has no guessed split, unlike the correct and wrong counts.
         */
        private String skipped_answer_count;
        /**
         * Six percentage strings sit side by side. Nothing here requires them to add up or to
         * match the answer counts, so any consistency check belongs to the caller.
         */
        private String correct_percentage;
        private String wrong_percentage;
        private String skipped_percentage;
        private String guessed_percentage;
        private String guessed_correct_percentage;
        private String guessed_wrong_percentage;
        /**
         * Kept as raw text, so parsing it into a time value, and knowing its format, is left to
         * the caller.
         */
        private String start_time;
        /**
         * The uppercase name is kept as it stands, and both accessor pairs below operate on this
         * one field.
         */
        private String RANK;
        private String attempted_users;
        /**
         * Like attempted_users, this is a count held as a String, so null or an empty string must
         * be handled before parsing.
         */
        private String bookmark_count;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getQuiz_id() {
            return quiz_id;
        }

        public void setQuiz_id(String quiz_id) {
            this.quiz_id = quiz_id;
        }

        public String getMarks() {
            return marks;
        }

        public void setMarks(String marks) {
            this.marks = marks;
        }

        public String getCorrect_marks() {
            return correct_marks;
        }

        public void setCorrect_marks(String correct_marks) {
            this.correct_marks = correct_marks;
        }

        public String getWrong_marks() {
            return wrong_marks;
        }

        public void setWrong_marks(String wrong_marks) {
            this.wrong_marks = wrong_marks;
        }

        public String getGuessed_correct_marks() {
            return guessed_correct_marks;
        }

        public void setGuessed_correct_marks(String guessed_correct_marks) {
            this.guessed_correct_marks = guessed_correct_marks;
        }

        public String getGuessed_wrong_marks() {
            return guessed_wrong_marks;
        }

        public void setGuessed_wrong_marks(String guessed_wrong_marks) {
            this.guessed_wrong_marks = guessed_wrong_marks;
        }

        public String getCorrect_answer_count() {
            return correct_answer_count;
        }

        public void setCorrect_answer_count(String correct_answer_count) {
            this.correct_answer_count = correct_answer_count;
        }

        public String getWrong_answer_count() {
            return wrong_answer_count;
        }

        public void setWrong_answer_count(String wrong_answer_count) {
            this.wrong_answer_count = wrong_answer_count;
        }

        public String getGuessed_correct_answer_count() {
            return guessed_correct_answer_count;
        }

        public void setGuessed_correct_answer_count(String guessed_correct_answer_count) {
            this.guessed_correct_answer_count = guessed_correct_answer_count;
        }

        public String getGuessed_wrong_answer_count() {
            return guessed_wrong_answer_count;
        }

        public void setGuessed_wrong_answer_count(String guessed_wrong_answer_count) {
            this.guessed_wrong_answer_count = guessed_wrong_answer_count;
        }

        public String getSkipped_answer_count() {
            return skipped_answer_count;
        }

        public void setSkipped_answer_count(String skipped_answer_count) {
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

        public String getGuessed_correct_percentage() {
            return guessed_correct_percentage;
        }

        public void setGuessed_correct_percentage(String guessed_correct_percentage) {
            this.guessed_correct_percentage = guessed_correct_percentage;
        }

        public String getGuessed_wrong_percentage() {
            return guessed_wrong_percentage;
        }

        public void setGuessed_wrong_percentage(String guessed_wrong_percentage) {
            this.guessed_wrong_percentage = guessed_wrong_percentage;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        /**
         * This pair and getRank/setRank share the RANK field, so a value set through either pair
         * is seen by both.
         */
        public String getRANK() {
            return RANK;
        }

        public void setRANK(String RANK) {
            this.RANK = RANK;
        }

        /**
         * Returns the same field as getRANK.
         */
        public String getRank() {
            return RANK;
        }

        public void setRank(String RANK) {
            this.RANK = RANK;
        }


        public String getBookmark_count() {
            return bookmark_count;
        }

        public void setBookmark_count(String bookmark_count) {
            this.bookmark_count = bookmark_count;
        }

        public String getAttempted_users() {
            return attempted_users;
        }

        public void setAttempted_users(String attempted_users) {
            this.attempted_users = attempted_users;
        }
    }
}
