package com.elromex.education.modules.core.testseries.model;

/**
 * Minutes left of a test already in progress.
 */
public class CheckTimeModel {

    private boolean status;
    private int minutes_left;

    public boolean isStatus() {
        return status;
    }

    public int getMinutes_left() {
        return minutes_left;
    }
}
