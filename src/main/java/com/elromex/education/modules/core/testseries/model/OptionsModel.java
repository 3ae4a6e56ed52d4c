package com.elromex.education.modules.core.testseries.model;

/**
 * One answer option of a question. Stored by the Room type converters as part of a JSON list, so
 * the field names are also the keys of that stored JSON.
 */
public class OptionsModel {

    private String id;
    private String options;
    private String image;
    private String percentage;

    public String getId() {
        return id;
    }

    public String getOptions() {
        return options;
    }

    public String getImage() {
        return image;
    }

    public String getPercentage() {
        return percentage;
    }
}
