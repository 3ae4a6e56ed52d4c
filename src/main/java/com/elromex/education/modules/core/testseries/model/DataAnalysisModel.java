package com.elromex.education.modules.core.testseries.model;

/**
 * Reply of the data analysis call: the shares of the attempt's questions, in percent, that the
 * pie chart shows.
 */
public class DataAnalysisModel {

    private boolean status;
    private String message;
    private String correct_percentage;
    private String wrong_percentage;
    private String skipped_percentage;
    private String guessed_percentage;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getCorrect_percentage() {
        return correct_percentage;
    }

    public String getWrong_percentage() {
        return wrong_percentage;
    }

    public String getSkipped_percentage() {
        return skipped_percentage;
    }

    public String getGuessed_percentage() {
        return guessed_percentage;
    }
}
