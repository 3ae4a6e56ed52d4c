/*
 * Describes one suggested video, with its ids, chapter, media paths, timing, pricing and status
 * all stored as strings. Extending CategoryItemsBaseModel lets these objects sit in category item
 * lists, which is how HomeFragment puts the response's suggested videos into an adapter row.
 * getType reports the same fixed value for every instance.
 */
package com.elromex.education.common.sample.model;

import com.elromex.education.common.sample.ui.model.CategoryItemsBaseModel;

/**
 * HomeResponseModel.getSuggested_videos returns ArrayList<SuggestedVideos>, which HomeFragment
 * copies into ArrayList<CategoryItemsBaseModel>. Because Java generics are invariant, that copy
 * depends on this subclass relation and not on a direct assignment.
 */
public class SuggestedVideos extends CategoryItemsBaseModel {
    private String id;
    private String exam_id;
    private String subject_id;
    private String chapter_name;
    private String image;
    private String chapter_actorname;
    private String video_path;
    private String video_id;
    private String specialization;
    /**
     * Timing, rating and flags such as free_or_paid are held as unparsed strings; this class does
     * no conversion or check on them.
     */
    private String total_time;
    private String notespdf;
    private String suggest_video_banner;
    /**
     * This is a single string with the same name as the list of these objects in
     * HomeResponseModel; the two are separate fields.
     */
    private String suggested_videos;
    private String free_or_paid;
    private String status;
    private String delete_status;
    private String created_on;
    private String modified_on;
    private String rating;

    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setExam_id(String exam_id){
        this.exam_id = exam_id;
    }
    public String getExam_id(){
        return this.exam_id;
    }
    public void setSubject_id(String subject_id){
        this.subject_id = subject_id;
    }
    public String getSubject_id(){
        return this.subject_id;
    }
    public void setChapter_name(String chapter_name){
        this.chapter_name = chapter_name;
    }
    public String getChapter_name(){
        return this.chapter_name;
    }
    public void setImage(String image){
        this.image = image;
    }
    public String getImage(){
        return this.image;
    }
    public void setChapter_actorname(String chapter_actorname){
        this.chapter_actorname = chapter_actorname;
    }
    public String getChapter_actorname(){
        return this.chapter_actorname;
    }
    public void setVideo_path(String video_path){
        this.video_path = video_path;
    }
    public String getVideo_path(){
        return this.video_path;
    }
    public void setVideo_id(String video_id){
        this.video_id = video_id;
    }
    public String getVideo_id(){
        return this.video_id;
    }
    public void setSpecialization(String specialization){
        this.specialization = specialization;
    }
    public String getSpecialization(){
        return this.specialization;
    }
    public void setTotal_time(String total_time){
        this.total_time = total_time;
    }
    public String getTotal_time(){
        return this.total_time;
    }
    public void setNotespdf(String notespdf){
        this.notespdf = notespdf;
    }
    public String getNotespdf(){
        return this.notespdf;
    }
    public void setSuggest_video_banner(String suggest_video_banner){
        this.suggest_video_banner = suggest_video_banner;
    }
    public String getSuggest_video_banner(){
        return this.suggest_video_banner;
    }
    public void setSuggested_videos(String suggested_videos){
        this.suggested_videos = suggested_videos;
    }
    public String getSuggested_videos(){
        return this.suggested_videos;
    }
    public void setFree_or_paid(String free_or_paid){
        this.free_or_paid = free_or_paid;
    }
    public String getFree_or_paid(){
        return this.free_or_paid;
    }
    public void setStatus(String status){
        this.status = status;
    }
    public String getStatus(){
        return this.status;
    }
    public void setDelete_status(String delete_status){
        this.delete_status = delete_status;
    }
    public String getDelete_status(){
        return this.delete_status;
    }
    public void setCreated_on(String created_on){
        this.created_on = created_on;
    }
    public String getCreated_on(){
        return this.created_on;
    }
    public void setModified_on(String modified_on){
        this.modified_on = modified_on;
    }
    public String getModified_on(){
        return this.modified_on;
    }

    public void setRating(String rating){
        this.rating = rating;
    }
    public String getRating(){
        return this.rating;
    }

    /**
     * Returns 2 for every instance, overriding the base type's getType, and it depends on no
     * field.
     */
    @Override
    public int getType() {
        return 2;
    }
}
