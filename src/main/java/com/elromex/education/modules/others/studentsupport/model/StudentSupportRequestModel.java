/*
 * Request body for a student support query: user and course ids plus the issue and its
 * description. All are set through setters and never read back here, and any field left unset
 * stays null.
 */
package com.elromex.education.modules.others.studentsupport.model;

public class StudentSupportRequestModel {
    private String user_id;
    private String course_id;
    private String issue;
    private String description;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
