/*
 * Groups five String values, namely user, category, quiz and course ids plus a bookmark value.
 * Each is read and written through a plain getter and setter. Nothing is checked or defaulted, so
 * any value left unset stays null.
 */
package com.elromex.education.modules.core.testseries.model;

public class TestSeriesRequest {

    private String user_id;

    private String category_id;
    private String bookmark;

    private String quiz_id;

    private String course_id;

    public String getBookmark() {
        return bookmark;
    }

    public void setBookmark(String bookmark) {
        this.bookmark = bookmark;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }

    public String getQuiz_id() {
        return quiz_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_id() {
        return category_id;
    }
}
