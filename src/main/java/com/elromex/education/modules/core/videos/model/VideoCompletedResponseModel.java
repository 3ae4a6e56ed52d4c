package com.elromex.education.modules.core.videos.model;

/**
 * Result of reporting a video as watched to the end.
 */
public class VideoCompletedResponseModel {

    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
