/*
 * Holds one suggested qbank topic: topic and subject ids and names, two images, a status string, a
 * question count and ratings, each with a getter and a setter.
 */
package com.elromex.education.common.sample.model;

/**
 * Unlike SuggestedVideos, this class does not extend CategoryItemsBaseModel. Its list in
 * HomeResponseModel therefore cannot be copied into a category item list the way HomeFragment
 * copies the videos.
 */
public class Suggestedqbank {
    private String topic_id;
    private String topic_name;
    private String subject_id;
    private String subject_name;
    private String banner_image;
    private String topic_image;
    private String suggested_qbank_status;
    /**
     * question_count is an int and stays 0 when never set, while ratings is a string and stays
     * null.
     */
    private int question_count;
    private String ratings;
    public void setTopic_id(String topic_id){
        this.topic_id = topic_id;
    }
    public String getTopic_id(){
        return this.topic_id;
    }
    public void setTopic_name(String topic_name){
        this.topic_name = topic_name;
    }
    public String getTopic_name(){
        return this.topic_name;
    }
    public void setSubject_id(String subject_id){
        this.subject_id = subject_id;
    }
    public String getSubject_id(){
        return this.subject_id;
    }
    public void setSubject_name(String subject_name){
        this.subject_name = subject_name;
    }
    public String getSubject_name(){
        return this.subject_name;
    }
    public void setBanner_image(String banner_image){
        this.banner_image = banner_image;
    }
    public String getBanner_image(){
        return this.banner_image;
    }
    public void setTopic_image(String topic_image){
        this.topic_image = topic_image;
    }
    public String getTopic_image(){
        return this.topic_image;
    }
    public void setSuggested_qbank_status(String suggested_qbank_status){
        this.suggested_qbank_status = suggested_qbank_status;
    }
    public String getSuggested_qbank_status(){
        return this.suggested_qbank_status;
    }
    public void setQuestion_count(int question_count){
        this.question_count = question_count;
    }
    public int getQuestion_count(){
        return this.question_count;
    }
    public void setRatings(String ratings){
        this.ratings = ratings;
    }
    public String getRatings(){
        return this.ratings;
    }
}
