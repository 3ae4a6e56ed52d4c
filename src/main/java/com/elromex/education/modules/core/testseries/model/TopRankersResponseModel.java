/*
 * Holds a status flag, a message and a list of per-user test result rows, mapped from JSON keys by
 * Gson's @SerializedName annotations. Each UserDataDTO row holds identifiers, marks, answer
 * counts, percentages, timestamps and a rank, all as Strings. The annotated key names, not the
 * Java field names, decide which JSON value fills each field. Nothing here sorts, filters or
 * computes the rows, so they keep the order of the list they came from.
 */
package com.elromex.education.modules.core.testseries.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopRankersResponseModel {

    /**
     * A boxed Boolean, so a response without a status key leaves it null. Unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("status")
    private Boolean status;
    @SerializedName("message")
    private String message;
    /**
     * The key user_data fills the Java field userData. Renaming the field is harmless, but
     * changing the annotation string stops the list from being filled.
     */
    @SerializedName("user_data")
    private List<UserDataDTO> userData;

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

    /**
     * Returns the list reference itself, which is null when the key was absent, so callers must
     * check for null before iterating.
     */
    public List<UserDataDTO> getUserData() {
        return userData;
    }

    /**
     * Stores the passed list without copying it, so later changes to that list show through
     * getUserData.
     */
    public void setUserData(List<UserDataDTO> userData) {
        this.userData = userData;
    }

    /**
     * One row per user, with all twenty-six fields as Strings. A numeric JSON value such as a mark
     * of 12 arrives as the text "12" and must be parsed before any arithmetic or sorting by value.
     */
    public static class UserDataDTO {

        @SerializedName("id")
        private String id;
        /**
         * total_marks sits beside marks with no relation enforced here, and both are plain text
         * copied from their keys.
         */
        @SerializedName("total_marks")
        private String total_marks;
        /**
         * The annotation key is spelled exactly attempeted_users, matching the field. A response
         * using any other spelling leaves this field null.
         */
        @SerializedName("attempeted_users")
        private String attempeted_users;
        /**
         * Like userData above, the field name userId differs from its key user_id, so only the
         * annotation links the two.
         */
        @SerializedName("user_id")
        private String userId;
        @SerializedName("course_id")
        private String course_id;
        @SerializedName("category_id")
        private String category_id;
        @SerializedName("quiz_id")
        private String quiz_id;
        @SerializedName("marks")
        private String marks;
        @SerializedName("correct_marks")
        private String correct_marks;
        @SerializedName("wrong_marks")
        private String wrong_marks;
        /**
         * Guessed marks and guessed counts each come in correct and wrong variants, mapped one to
         * one from keys of the same name.
         */
        @SerializedName("guessed_correct_marks")
        private String guessed_correct_marks;
        @SerializedName("guessed_wrong_marks")
        private String guessed_wrong_marks;
        @SerializedName("correct_answer_count")
        private String correct_answer_count;
        @SerializedName("wrong_answer_count")
        private String wrong_answer_count;
        @SerializedName("guessed_correct_answer_count")
        private String guessed_correct_answer_count;
        @SerializedName("guessed_wrong_answer_count")
        private String guessed_wrong_answer_count;
        @SerializedName("skipped_answer_count")
        private String skipped_answer_count;
        /**
         * Percentages arrive as text. A string comparison would put "9.5" after "10", so parse the
         * values before ranking by them.
         */
        @SerializedName("correct_percentage")
        private String correct_percentage;
        @SerializedName("wrong_percentage")
        private String wrong_percentage;
        @SerializedName("skipped_percentage")
        private String skipped_percentage;
        @SerializedName("guessed_percentage")
        private String guessed_percentage;
        @SerializedName("guessed_correct_percentage")
        private String guessed_correct_percentage;
        @SerializedName("guessed_wrong_percentage")
        private String guessed_wrong_percentage;
        /**
         * created_on and start_time are stored as raw text, with no parsing or time zone handling
         * here.
         */
        @SerializedName("created_on")
        private String created_on;
        @SerializedName("start_time")
        private String start_time;
        /**
         * The key is the uppercase RANK, and the rank is kept as a String. Ordering rows by rank
         * therefore needs the same parse step as the marks.
         */
        @SerializedName("RANK")
        private String RANK;

        public String getTotal_marks() {
            return total_marks;
        }

        public void setTotal_marks(String total_marks) {
            this.total_marks = total_marks;
        }

        /**
         * Returns null when the response had no attempeted_users key.
         */
        public String getAttempeted_users() {
            return attempeted_users;
        }

        public void setAttempeted_users(String attempeted_users) {
            this.attempeted_users = attempeted_users;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The getter is named after the Java field userId, not the JSON key user_id.
         */
        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMarks() {
            return marks;
        }

        public void setMarks(String marks) {
            this.marks = marks;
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

        public String getCreated_on() {
            return created_on;
        }

        public void setCreated_on(String created_on) {
            this.created_on = created_on;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        /**
         * Returns the rank text as received, for example "3", not an int.
         */
        public String getRANK() {
            return RANK;
        }

        public void setRANK(String RANK) {
            this.RANK = RANK;
        }
    }
}
