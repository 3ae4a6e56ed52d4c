/*
 * Plain holder for one banner record, storing each value exactly as it was set through its getter
 * and setter pairs.
 */
package com.elromex.education.common.sample.model;

public class Banners {
    private String id;
    private String exam_id;
    private String image;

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
    public void setImage(String image){
        this.image = image;
    }
    public String getImage(){
        return this.image;
    }
    /**
     * Flags and timestamps are kept as raw strings with no parsing. Fields declared between
     * accessors behave the same as those declared at the top.
     */
    private String delete_status;
    public void setDelete_status(String delete_status){
        this.delete_status = delete_status;
    }
    public String getDelete_status(){
        return this.delete_status;
    }
    private String created_on;
    public void setCreated_on(String created_on){
        this.created_on = created_on;
    }
    public String getCreated_on(){
        return this.created_on;
    }
    private String modified_on;
    public void setModified_on(String modified_on){
        this.modified_on = modified_on;
    }
    public String getModified_on(){
        return this.modified_on;
    }
}
