/*
 * Support request answer: a single status flag, false when absent.
 */
package com.elromex.education.modules.others.studentsupport.model;

public class StudentSupportResponseModel {

    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
