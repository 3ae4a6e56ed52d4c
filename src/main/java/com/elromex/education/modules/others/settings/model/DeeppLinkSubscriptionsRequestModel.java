package com.elromex.education.modules.others.settings.model;

/**
 * Asks for the packages that hold one shared piece of content, named by type and id.
 */
public class DeeppLinkSubscriptionsRequestModel {
    private String user_id;
    private String type;
    private String id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }
}
