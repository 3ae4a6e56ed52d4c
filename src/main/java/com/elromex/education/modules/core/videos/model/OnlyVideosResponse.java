/*
 * Holds a parsed video-list reply: a message, a boolean status and a list of Response entries,
 * each describing one video with its chapter, subject, exam, file paths and viewing flags. Every
 * Response field is a String, including order, rating, total_time and the id fields, so callers
 * parse any number or date themselves. Objects start with every field null and the list null.
 * Setters store exactly what they are given and getters hand it back unchanged.
 */
package com.elromex.education.modules.core.videos.model;

import java.util.List;

public class  OnlyVideosResponse {

    /**
     * Free text sent with the reply; null until setMessage is called.
     */
    private String message;

    /**
     * A primitive, so it reads false until set, and an unset flag cannot be told apart from an
     * explicit false.
     */
    private boolean status;

    /**
     * The list reference is stored as passed, so later changes to that list show through
     * getResponse. It stays null, not empty, when never set.
     */
    private List<Response> response;

    public void setStatus(boolean status){
        this.status = status;
    }
    /**
     * Returns the outer boolean flag, which is separate from the String status carried by each
     * Response.
     */
    public boolean getStatus(){
        return this.status;
    }
    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return this.message;
    }
    public void setResponse(List<Response> response){
        this.response = response;
    }
    public List<Response> getResponse(){
        return this.response;
    }
    /**
     * An inner class, not a static nested one, so creating an entry in code needs an enclosing
     * OnlyVideosResponse instance, as in outer.new Response(). Each entry holds a hidden reference
     * to that outer object.
     */
    public class Response {
        private String video_date;

        private String chapter_actorname;

        private String image;

        private String video_path;

        private String video_name;

        private String video_id;

        private String notespdf_path;

        private String notespdf;

        /**
         * Kept as a String, so sorting on it compares text: "10" sorts before "9" unless it is
         * parsed to a number first.
         */
        private String order;

        private String materialpdf_path;

        private String specialization;

        private String chapter_id;

        private String subject_id;

        private String exam_id;

        /**
         * A String with no format enforced here; convert it before doing any arithmetic on it.
         */
        private String total_time;

        private String youtube_video_url;

        /**
         * This per-video status is a String and unrelated to the outer boolean status, so the two
         * getStatus accessors return different types.
         */
        private String status;

        private String id;

        private String suggest_video_banner;

        private String suggested_videos;

        private String chapter_name;

        /**
         * delete_status, free_or_paid, subscription_status, user_seen_status and flag are plain
         * Strings, and no set of allowed values is checked. Comparisons must match the exact text
         * the producer used.
         */
        private String delete_status;

        private String free_or_paid;

        private String subscription_status;

        private String user_seen_status;

        private String flag;

        /**
         * Stored without parsing, as is video_date; comparing dates needs the caller to parse both
         * with the matching format.
         */
        private String package_expiry_date;

        private String rating;

        /**
         * This and the remaining accessors are plain pass-throughs with no validation, trimming or
         * defaulting, so a null that is set stays null.
         */
        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public String getPackage_expiry_date() {
            return package_expiry_date;
        }

        public void setPackage_expiry_date(String package_expiry_date) {
            this.package_expiry_date = package_expiry_date;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setId(String id){
            this.id = id;
        }
        public String getId(){
            return this.id;
        }
        public void setOrder(String order){
            this.order = order;
        }
        public String getOrder(){
            return this.order;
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
        public void setChapter_id(String chapter_id){
            this.chapter_id = chapter_id;
        }
        public String getChapter_id(){
            return this.chapter_id;
        }
        public void setVideo_name(String video_name){
            this.video_name = video_name;
        }
        public String getVideo_name(){
            return this.video_name;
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
        public void setYoutube_video_url(String youtube_video_url){
            this.youtube_video_url = youtube_video_url;
        }
        public String getYoutube_video_url(){
            return this.youtube_video_url;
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
        public void setVideo_date(String video_date){
            this.video_date = video_date;
        }
        public String getVideo_date(){
            return this.video_date;
        }
        public void setNotespdf_path(String notespdf_path){
            this.notespdf_path = notespdf_path;
        }
        public String getNotespdf_path(){
            return this.notespdf_path;
        }
        public void setMaterialpdf_path(String materialpdf_path){
            this.materialpdf_path = materialpdf_path;
        }
        public String getMaterialpdf_path(){
            return this.materialpdf_path;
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
        public void setUser_seen_status(String user_seen_status){
            this.user_seen_status = user_seen_status;
        }
        public String getUser_seen_status(){
            return this.user_seen_status;
        }
        public void setSubscription_status(String subscription_status){
            this.subscription_status = subscription_status;
        }
        public String getSubscription_status(){
            return this.subscription_status;
        }
    }


}
