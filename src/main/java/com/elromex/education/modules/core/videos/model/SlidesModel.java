/*
 * Carries a status flag and a list of slide entries, each holding one image as text.
 */
package com.elromex.education.modules.core.videos.model;

import java.util.List;

/**
 * Slide images of a video.
 */
public class SlidesModel {

    private boolean status;
    /**
     * Has no default, so it is null when never filled.
     */
    private List<ResponseBean> response;

    public boolean isStatus() {
        return status;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {

        private String image;

        public String getImage() {
            return image;
        }
    }
}
