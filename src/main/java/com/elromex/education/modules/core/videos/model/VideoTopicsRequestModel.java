package com.elromex.education.modules.core.videos.model;

/**
 * Request values shared by the video details, OTP, notes, slides, rating and completion calls.
 */
public class VideoTopicsRequestModel {
    private String user_id;
    private String chapter_id;
    private String rating;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
