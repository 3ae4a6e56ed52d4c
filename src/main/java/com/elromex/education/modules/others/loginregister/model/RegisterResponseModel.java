/*
 * Carries a status flag, a message and the new user, with no setters anywhere.
 */
package com.elromex.education.modules.others.loginregister.model;

/**
 * Answer of the registration: the new user in response, in the same shape as the registered user
 * of LoginCheckResponseModel.
 */
public class RegisterResponseModel {

    private boolean status;
    private String message;
    /**
     * Null when absent; RegisterFragment reads it only after status is true, and then reads all
     * seven user fields from it.
     */
    private ResponseBean response;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResponseBean getResponse() {
        return response;
    }

    /**
     * Same seven text fields as LoginCheckResponseModel.ResponseBean, but not Parcelable, so it
     * cannot travel in a Parcel as it stands.
     */
    public static class ResponseBean {
        private String id;
        private String name;
        private String mobile;
        private String email_id;
        private String gender;
        private String password;
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail_id() {
            return email_id;
        }

        public String getGender() {
            return gender;
        }

        public String getPassword() {
            return password;
        }

        public String getImage() {
            return image;
        }
    }
}
