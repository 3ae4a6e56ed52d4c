/*
 * Names the user and the question-bank topic whose details are requested. Both ids are Strings and
 * stay null until set.
 */
package com.elromex.education.modules.core.qbank.model;

/**
 * Request body for a topic's details.
 */
public class QBankTopicDetailsRequestModel {
    private String user_id;
    private String qbank_topic_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setQbank_topic_id(String qbank_topic_id) {
        this.qbank_topic_id = qbank_topic_id;
    }
}
