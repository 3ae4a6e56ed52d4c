/*
 * Maps a rankers-analysis reply: a status flag and message, one UserDetailsBean with the current
 * user's result and rank, a user count, and a list of GetMarksBean entries for the ranked
 * attempts. There is no constructor logic or validation, so every field keeps its Java default
 * (false, 0 or null) until a setter assigns it. The two nested beans share most field names but
 * not all types. correct and wrong are ints in UserDetailsBean and Strings in GetMarksBean, so
 * code comparing the current user with a list entry must convert one side.
 */
package com.elromex.education.modules.core.testseries.model;

import java.util.List;

public class RankersAnalysisResponseModel {

    /**
     * A primitive boolean reads false both when the reply says false and when it was never set, so
     * the flag alone cannot tell those cases apart.
     */
    private boolean status;
    private String message;
    /**
     * Single record for the current user. It is null until set, so callers should check it before
     * reading its fields.
     */
    private UserDetailsBean userDetails;
    /**
     * An int that is 0 by default. Nothing in this class ties it to the size of getMarks, so the
     * two need not agree.
     */
    private int user_count;
    /**
     * The list is stored and returned by reference without copying, so it may be null and edits
     * through either side are shared.
     */
    private List<GetMarksBean> getMarks;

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

    public UserDetailsBean getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserDetailsBean userDetails) {
        this.userDetails = userDetails;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    /**
     * The accessor is called getGetMarks because the field itself is named getMarks.
     */
    public List<GetMarksBean> getGetMarks() {
        return getMarks;
    }

    public void setGetMarks(List<GetMarksBean> getMarks) {
        this.getMarks = getMarks;
    }

    /**
     * Result record for the current user. Apart from rank, correct, wrong and total_questions,
     * which are ints, every value is a String and must be parsed before arithmetic. For example,
     * an accuracy from correct_answer_count "18" and total_questions 25 needs Integer.parseInt
     * first, then (double) 18 / 25 gives 0.72.
     */
    public static class UserDetailsBean {

        /**
         * Identifiers such as user_id and quiz_id are Strings, so compare them with equals rather
         * than ==.
         */
        private String id;
        private String user_id;
        private String course_id;
        private String category_id;
        private String quiz_id;
        /**
         * marks and the per-category marks below are kept as received Strings, so a value such as
         * "-1.5" stays text. Double.parseDouble throws NullPointerException when one of them was
         * never set.
         */
        private String marks;
        private String correct_marks;
        private String wrong_marks;
        private String guessed_correct_marks;
        private String guessed_wrong_marks;
        /**
         * These answer counts are Strings, while correct and wrong further down are ints. They are
         * separate fields, and nothing in this class keeps them in agreement.
         */
        private String correct_answer_count;
        private String wrong_answer_count;
        private String guessed_correct_answer_count;
        private String guessed_wrong_answer_count;
        private String skipped_answer_count;
        /**
         * Percentages are stored as received Strings. Nothing here checks that they lie between 0
         * and 100 or that correct, wrong and skipped add up to 100.
         */
        private String correct_percentage;
        private String wrong_percentage;
        private String skipped_percentage;
        private String guessed_percentage;
        private String guessed_correct_percentage;
        private String guessed_wrong_percentage;
        /**
         * created_on and start_time are raw Strings with no parsing or time-zone handling in this
         * class.
         */
        private String created_on;
        private String start_time;
        private String name;
        private String image;
        /**
         * An int that defaults to 0 when never set, so a rank of 0 cannot be told apart from an
         * absent one.
         */
        private int rank;
        /**
         * correct and wrong are ints here but Strings in GetMarksBean, while skipped is a String
         * in both.
         */
        private int correct;
        private int wrong;
        private String skipped;
        /**
         * 0 by default, so check it is non-zero before dividing. Integer division by 0 throws
         * ArithmeticException, and double division yields Infinity or NaN.
         */
        private int total_questions;
        /**
         * Kept as a String, unlike the int counts just above it.
         */
        private String bookmarkcount;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getCorrect() {
            return correct;
        }

        public void setCorrect(int correct) {
            this.correct = correct;
        }

        public int getWrong() {
            return wrong;
        }

        public void setWrong(int wrong) {
            this.wrong = wrong;
        }

        public String getSkipped() {
            return skipped;
        }

        public void setSkipped(String skipped) {
            this.skipped = skipped;
        }

        public int getTotal_questions() {
            return total_questions;
        }

        public void setTotal_questions(int total_questions) {
            this.total_questions = total_questions;
        }

        public String getBookmarkcount() {
            return bookmarkcount;
        }

        public void setBookmarkcount(String bookmarkcount) {
            this.bookmarkcount = bookmarkcount;
        }
    }

    /**
     * One entry of the ranked list. It carries the same identifiers, marks, counts and percentages
     * as UserDetailsBean, but it has no bookmarkcount and stores correct and wrong as Strings.
     */
    public static class GetMarksBean {

        private String id;
        private String user_id;
        private String course_id;
        private String category_id;
        private String quiz_id;
        private String name;
        private String image;
        private String created_on;
        private String start_time;
        /**
         * rank and total_questions are the only int fields in this bean. Every other value is a
         * String that stays null until set.
         */
        private int rank;
        /**
         * Because these are Strings, sorting entries by correct with a String comparison puts "9"
         * after "10". Parse them to int for numeric order.
         */
        private String correct;
        private String wrong;
        private String skipped;
        private int total_questions;

        /**
         * The marks and answer-count fields mirror those of UserDetailsBean, with the same names
         * and String type, so the same parsing rules apply.
         */
        private String marks;
        private String correct_marks;
        private String wrong_marks;
        private String guessed_correct_marks;
        private String guessed_wrong_marks;
        private String correct_answer_count;
        private String wrong_answer_count;
        private String guessed_correct_answer_count;
        private String guessed_wrong_answer_count;
        private String skipped_answer_count;

        /**
         * Percentages are Strings as received. None of them is computed from the counts in this
         * class.
         */
        private String correct_percentage;
        private String wrong_percentage;
        private String skipped_percentage;
        private String guessed_percentage;
        private String guessed_correct_percentage;
        private String guessed_wrong_percentage;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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
         * Returns the stored int rank. Nothing in this class sorts entries by it, so the order of
         * getMarks is whatever list was set.
         */
        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        /**
         * Returns the raw String, whereas UserDetailsBean.getCorrect returns an int for the same
         * name.
         */
        public String getCorrect() {
            return correct;
        }

        public void setCorrect(String correct) {
            this.correct = correct;
        }

        public String getWrong() {
            return wrong;
        }

        public void setWrong(String wrong) {
            this.wrong = wrong;
        }

        public String getSkipped() {
            return skipped;
        }

        public void setSkipped(String skipped) {
            this.skipped = skipped;
        }

        public int getTotal_questions() {
            return total_questions;
        }

        public void setTotal_questions(int total_questions) {
            this.total_questions = total_questions;
        }
    }
}
