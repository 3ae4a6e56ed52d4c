/*
 * Holds a single correct_percentage value as a String, with no parsing or range check.
 */
package com.elromex.education.modules.core.qbank.model;

public class Percentage {

    private String correct_percentage;

    public String getCorrect_percentage() {
        return correct_percentage;
    }

    public void setCorrect_percentage(String correct_percentage) {
        this.correct_percentage = correct_percentage;
    }
}
