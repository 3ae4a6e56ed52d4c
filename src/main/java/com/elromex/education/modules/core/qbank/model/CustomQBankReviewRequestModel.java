package com.elromex.education.modules.core.qbank.model;

/**
 * Request body for the review list of a custom paper.
 */
public class CustomQBankReviewRequestModel {
    private String user_id;
    private String exam_id;
    private String bookmark;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setBookmark(String bookmark) {
        this.bookmark = bookmark;
    }
}
