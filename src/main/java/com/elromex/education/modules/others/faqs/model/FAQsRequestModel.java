/*
 * Request body carrying only the user id, which can be set but not read back.
 */
package com.elromex.education.modules.others.faqs.model;

public class FAQsRequestModel {
    private String user_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
