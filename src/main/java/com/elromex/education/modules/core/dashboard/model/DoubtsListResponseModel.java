/*
 * Gson fills this model from the doubts list reply. status tells whether the call succeeded, and
 * response holds one entry per doubt with its id, subject name and text. Each @SerializedName
 * gives the JSON key, so a field can be renamed without changing parsing.
 */
package com.elromex.education.modules.core.dashboard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoubtsListResponseModel {

    @SerializedName("status")
    private Boolean status;
    /**
     * The list screen's adapter reads its size, so it must be present when status is true.
     */
    @SerializedName("response")
    private List<ResponseDTO> response;

    public Boolean getStatus() {
        return status;
    }

    public List<ResponseDTO> getResponse() {
        return response;
    }

    public static class ResponseDTO {
        @SerializedName("id")
        private String id;
        /**
         * The JSON key is subject_name while the field is subjectName, so the annotation is what
         * maps them.
         */
        @SerializedName("subject_name")
        private String subjectName;
        @SerializedName("doubt")
        private String doubt;

        public String getId() {
            return id;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getDoubt() {
            return doubt;
        }
    }
}
