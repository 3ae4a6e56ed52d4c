/*
 * Holds the reply of the subscription expiry check: a top-level success flag and message, plus a
 * nested record with the user's package dates, expiry status and trial flags.
 * DataSource.checkSubscriptionExpiryStatus returns it, and DashBoardRepository passes it to
 * observers unchanged. Every value in the nested record, dates and flags included, stays the raw
 * string from the reply.
 */
package com.elromex.education.modules.core.dashboard.model;

public class SubscriptionExpiryResponseModel {

    /**
     * status : true
     * message : User subscription details
     * response : {"id":"30","package_expiry_date":"0000-00-00 00:00:00","package_exipry_status":"expired","package_is_trial":"1","package_start_date":"0000-00-00 00:00:00","user_taken_trial":"1"}
     */

    private boolean status;
    /**
     * Server text for the reply; when the key is absent it keeps the Java default of null, just as
     * status stays false.
     */
    private String message;
    /**
     * Null when the reply carries no response object, so callers should check it before reading
     * any package field.
     */
    private ResponseBean response;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * Nested record under the response key. All six fields are strings, so the "1" trial flags and
     * the date texts shown in the sample arrive unconverted, and any comparison or parsing happens
     * in the caller.
     */
    public static class ResponseBean {
        /**
         * id : 30
         * package_expiry_date : 0000-00-00 00:00:00
         * package_exipry_status : expired
         * package_is_trial : 1
         * package_start_date : 0000-00-00 00:00:00
         * user_taken_trial : 1
         */

        private String id;
        /**
         * Stored in the "yyyy-MM-dd HH:mm:ss" shape shown in the sample; the sample's value is not
         * a real calendar date, so a parser must expect values like it.
         */
        private String package_expiry_date;
        /**
         * Spelled exactly like the sample reply's key; if the mapping goes by field name, renaming
         * this field would leave it unfilled.
         */
        private String package_exipry_status;
        private String package_is_trial;
        private String package_start_date;
        private String user_taken_trial;

        public String getUser_taken_trial() {
            return user_taken_trial;
        }

        public void setUser_taken_trial(String user_taken_trial) {
            this.user_taken_trial = user_taken_trial;
        }

        public String getPackage_is_trial() {
            return package_is_trial;
        }

        public void setPackage_is_trial(String package_is_trial) {
            this.package_is_trial = package_is_trial;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPackage_expiry_date() {
            return package_expiry_date;
        }

        public void setPackage_expiry_date(String package_expiry_date) {
            this.package_expiry_date = package_expiry_date;
        }

        public String getPackage_start_date() {
            return package_start_date;
        }

        public void setPackage_start_date(String package_start_date) {
            this.package_start_date = package_start_date;
        }


        public String getPackage_exipry_status() {
            return package_exipry_status;
        }

        public void setPackage_exipry_status(String package_exipry_status) {
            this.package_exipry_status = package_exipry_status;
        }
    }
}
