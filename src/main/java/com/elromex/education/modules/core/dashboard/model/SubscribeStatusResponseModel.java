package com.elromex.education.modules.core.dashboard.model;

/**
 * Whether the user holds a subscription to a course. subscribe_status is "yes" or "no";
 * expiry_date is "yyyy-MM-dd" or null.
 */
public class SubscribeStatusResponseModel {

    private boolean status;
    private ResponseBean response;

    public boolean getStatus() {
        return status;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String subscribe_status;
        private String expiry_date;

        public String getSubscribe_status() {
            return subscribe_status;
        }

        public String getExpiry_date() {
            return expiry_date;
        }
    }
}
