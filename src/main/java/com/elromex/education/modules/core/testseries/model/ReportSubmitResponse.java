package com.elromex.education.modules.core.testseries.model;

/**
 * Result of a question report, shared by the question bank and the test series.
 */
public class ReportSubmitResponse {

    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
