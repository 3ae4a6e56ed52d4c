/*
 * Holds the inputs of a request to build a custom paper: user, topic ids, difficulty levels,
 * question count and paper name. All of them are Strings set through setters, with no checks.
 */
package com.elromex.education.modules.core.qbank.model;

public class CustomPaperQuestionsRequestModel {
    private String user_id;
    /**
     * One String, even though the name suggests several ids. Any joining of multiple ids has to be
     * done before it is set.
     */
    private String topic_ids;
    private String difficult_levels;
    /**
     * A String rather than a number, and no range or format check is made here.
     */
    private String no_of_ques;
    private String paper_name;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTopic_ids() {
        return topic_ids;
    }

    public void setTopic_ids(String topic_ids) {
        this.topic_ids = topic_ids;
    }

    public String getDifficult_levels() {
        return difficult_levels;
    }

    public void setDifficult_levels(String difficult_levels) {
        this.difficult_levels = difficult_levels;
    }

    public String getNo_of_ques() {
        return no_of_ques;
    }

    public void setNo_of_ques(String no_of_ques) {
        this.no_of_ques = no_of_ques;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }
}
