package com.elromex.education.modules.others.notifications.model;

import java.util.List;

/**
 * The notifications list. title must be non-empty; created_on is "yyyy-MM-dd HH:mm:ss";
 * description is the text the detail screen shows.
 */
public class NotificationsResponseModel {

    private boolean status;
    private List<ResponseBean> response;

    public boolean isStatus() {
        return status;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String title;
        private String description;
        private String created_on;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getCreated_on() {
            return created_on;
        }
    }
}
