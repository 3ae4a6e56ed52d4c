/*
 * Names the user, category, course, quiz, question and the question's order id for a bookmark
 * call. Every value is a String filled through setters, there are no getters, and any field left
 * unset stays null.
 */
package com.elromex.education.modules.core.testseries.model;

/**
 * Request body for bookmarking or unbookmarking a test series question.
 */
public class BookMarkRequestModel {
    private String user_id;
    private String category_id;
    private String course_id;
    private String quiz_id;
    private String question_id;
    /**
     * Kept separate from question_id and, like every id here, held as a String.
     */
    private String question_order_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_order_id(String question_order_id) {
        this.question_order_id = question_order_id;
    }
}
