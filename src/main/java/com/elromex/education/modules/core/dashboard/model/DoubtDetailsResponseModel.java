package com.elromex.education.modules.core.dashboard.model;

/**
 * One doubt with its reply. reply and image must be present (empty strings when there is none):
 * the detail screen calls isEmpty() on both.
 */
public class DoubtDetailsResponseModel {

    private boolean status;
    private ResponseBean response;

    public boolean getStatus() {
        return status;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String subject_name;
        private String doubt;
        private String reply;
        private String image;

        public String getSubject_name() {
            return subject_name;
        }

        public String getDoubt() {
            return doubt;
        }

        public String getReply() {
            return reply;
        }

        public String getImage() {
            return image;
        }
    }
}
