/*
 * Holds a status flag and the list of the user's custom papers, each with an exam id, an exam
 * status and a paper name as strings. Only getters exist, so the fields are filled by
 * reflection-based deserialization, and a missing key leaves its field null.
 */
package com.elromex.education.modules.core.qbank.model;

import java.util.List;

/**
 * The user's custom papers, each with its exam status.
 */
public class AttemptedCustomResponseModel {

    private boolean status;
    private List<ResponseBean> response;

    public boolean isStatus() {
        return status;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {

        private String exam_id;
        private String exam_status;
        private String paper_name;

        public String getExam_id() {
            return exam_id;
        }

        public String getExam_status() {
            return exam_status;
        }

        public String getPaper_name() {
            return paper_name;
        }
    }
}
