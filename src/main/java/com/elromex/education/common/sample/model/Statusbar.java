/*
 * Holds paired counts for qbank, tests and videos, each a user value beside a total, with plain
 * getters and setters.
 */
package com.elromex.education.common.sample.model;

public class Statusbar {

    /**
     * The user qbank and test counts are strings while their totals are ints, so comparing
     * user_test to total_test needs a parse first; both video counts are ints.
     */
    private String user_qbank;
    private int total_qbank;
    private String user_test;
    private int total_test;
    private int total_videos;
    private int user_videos;


    public void setUser_videos(int user_videos){
        this.user_videos = user_videos;
    }
    public int getUser_videos(){
        return this.user_videos;
    }

    public void setTotal_videos(int total_videos){
        this.total_videos = total_videos;
    }
    public int getTotal_videos(){
        return this.total_videos;
    }


    public void setUser_qbank(String user_qbank){
        this.user_qbank = user_qbank;
    }
    public String getUser_qbank(){
        return this.user_qbank;
    }
    public void setTotal_qbank(int total_qbank){
        this.total_qbank = total_qbank;
    }
    public int getTotal_qbank(){
        return this.total_qbank;
    }
    public void setUser_test(String user_test){
        this.user_test = user_test;
    }
    public String getUser_test(){
        return this.user_test;
    }
    public void setTotal_test(int total_test){
        this.total_test = total_test;
    }
    public int getTotal_test(){
        return this.total_test;
    }

}
