/*
 * Maps the bookmark-count response with Gson. The SerializedName annotations fix the JSON keys, so
 * renaming a Java field does not change the mapping. Each entry carries an id, a subject name, a
 * quiz name and a count, all as strings, and any key absent from the JSON leaves its field null.
 */
package com.elromex.education.modules.core.qbank.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Bookmark counts per subject (question bank) or per quiz (test series).
 */
public class QBankBookMarkedTopicsResponse {

    /**
     * Boxed Boolean, null when absent. Unboxing a null value throws NullPointerException.
     */
    @SerializedName("status")
    private Boolean status;
    /**
     * Null when the key is absent, so callers should check it before iterating.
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
        @SerializedName("subject_name")
        private String subject_name;
        @SerializedName("quiz_name")
        private String quiz_name;
        /**
         * Kept as a string, so callers parse it; Integer.parseInt turns "3" into 3 but throws
         * NumberFormatException on null or non-numeric text.
         */
        @SerializedName("bookmark_count")
        private String bookmark_count;

        public String getId() {
            return id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getQuiz_name() {
            return quiz_name;
        }

        public String getBookmark_count() {
            return bookmark_count;
        }
    }
}
