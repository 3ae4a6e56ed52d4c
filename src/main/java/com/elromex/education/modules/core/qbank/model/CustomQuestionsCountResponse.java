package com.elromex.education.modules.core.qbank.model;

/**
 * Number of questions available for a custom paper's filter; response is that number.
 */
public class CustomQuestionsCountResponse {

    private boolean status;
    private int response;

    public boolean isStatus() {
        return status;
    }

    public int getResponse() {
        return response;
    }
}
