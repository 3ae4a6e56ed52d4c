/*
 * Carries a status flag and a list of faculty entries, each a name, title, specialisation and
 * image path, all as text.
 */
package com.elromex.education.modules.others.faculty.model;

import java.util.List;

/**
 * The faculty list. profile_img is a path relative to the image host.
 */
public class FacultyResponseModel {

    private boolean status;
    /**
     * No default, so null when never filled.
     */
    private List<ResponseBean> response;

    public boolean isStatus() {
        return status;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    /**
     * No setters; values stay null unless written directly into the fields.
     */
    public static class ResponseBean {
        private String name;
        private String title;
        private String specialisation;
        private String profile_img;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getSpecialisation() {
            return specialisation;
        }

        public String getProfile_img() {
            return profile_img;
        }
    }
}
