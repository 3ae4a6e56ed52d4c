/*
 * Request object holding the exam id, passed to the faculty fetch call.
 */
package com.elromex.education.modules.others.faculty.model;

public class FacultyRequestModel {

    private String exam_id;

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }
}
