/*
 * Answer listing subjects by id and name. The SerializedName annotations map the snake_case JSON
 * keys onto camelCase fields, so a field can be renamed in Java while its key stays the same.
 */
package com.elromex.education.modules.core.dashboard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoubtSubjectsResponseModel {

    /**
     * Boxed Boolean, null when absent. Unboxing a null value throws NullPointerException.
     */
    @SerializedName("status")
    private Boolean status;
    /**
     * Null when the key is missing; each entry pairs a subject id with its name.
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
        @SerializedName("subject_id")
        private String subjectId;
        @SerializedName("subject_name")
        private String subjectName;

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }
    }
}
