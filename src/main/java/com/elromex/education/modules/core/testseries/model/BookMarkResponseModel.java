package com.elromex.education.modules.core.testseries.model;

/**
 * Result of a bookmark or unbookmark call, shared by the question bank and the test series.
 */
public class BookMarkResponseModel {

    private boolean status;
    private String message;
    private String bookmark_id;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getBookmark_id() {
        return bookmark_id;
    }
}
