/*
 * A plain holder of three id strings with a getter and setter for each; every field starts null
 * until set, and no value is checked or converted here.
 */
package com.elromex.education.modules.core.testseries.model;

/**
 * Holds the values sent as query parameters by the test series list calls.
 */
public class TestSeriesListRequestModel {
    private String user_id;
    private String course_id;
    private String category_id;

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
}
