/*
 * Carries a status flag, a message and a list of chapter entries, each only an id, a name and an
 * icon image, all as text.
 */
package com.elromex.education.modules.core.videos.model;

import java.util.List;

/**
 * Chapters of a subject without their videos.
 */
public class OnlyVideoChapters {

    private boolean status;
    private String message;
    private List<Response> response;

    /**
     * Named getStatus rather than isStatus, unlike the other reply models here.
     */
    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Response> getResponse() {
        return response;
    }

    public static class Response {

        private String id;
        private String name;
        private String icon_image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon_image() {
            return icon_image;
        }
    }
}
