package com.elromex.education.modules.core.videos.model;

/**
 * Reply of the chapter notes call. Nothing reads the reply itself; only its item type is used.
 */
public class NotesReponseModel {

    /**
     * One notes page image.
     */
    public static class ResponseBean {

        private String image;

        public String getImage() {
            return image;
        }
    }
}
