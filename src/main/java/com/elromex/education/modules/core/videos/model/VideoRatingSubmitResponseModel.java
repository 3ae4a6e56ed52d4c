package com.elromex.education.modules.core.videos.model;

/**
 * Result of submitting a video rating.
 */
public class VideoRatingSubmitResponseModel {

    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
