package com.elromex.education.common.sample.ui.model;

/**
 * A category item that is a line of text.
 */
public class DisplayTextModel extends CategoryItemsBaseModel {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int getType() {
        return TYPE_TEXT;
    }
}
