package com.elromex.education.modules.core.qbank.model;

import java.util.List;

/**
 * Topics of the chosen subjects, offered for a custom paper.
 */
public class CustomPaperTopicsModel {

    private boolean status;
    private List<ResponseBean> response;

    public boolean isStatus() {
        return status;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {

        private String topic_id;
        private String name;
        /**
         * Selection state kept on the client only.
         */
        private boolean checked;

        public String getTopic_id() {
            return topic_id;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
