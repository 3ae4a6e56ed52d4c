/*
 * Carries one home-screen response: a status flag, a message and six lists of nested records, plus
 * two public fields, source and isUpToDate, that have no accessors. HomeFragment reads only the
 * suggested video list, and it logs the whole object through toString. Getters hand back the
 * stored lists themselves, so changes made through them show in this object.
 */
package com.elromex.education.common.sample.model;

import java.util.ArrayList;
import java.util.List;

public class HomeResponseModel implements Cloneable {

    public String source;
    private boolean status;
    private String message;
    private ArrayList<User_exams> user_exams;
    private ArrayList<Banners> banners;
    private ArrayList<Statusbar> statusbar;
    private ArrayList<Suggestedqbank> suggestedqbank;
    private ArrayList<SuggestedVideos> suggested_videos;
    private ArrayList<Suggested_testseries> suggested_testseries;

    public boolean isUpToDate;

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setUser_exams(ArrayList<User_exams> user_exams) {
        this.user_exams = user_exams;
    }

    public ArrayList<User_exams> getUser_exams() {
        return this.user_exams;
    }

    public void setBanners(ArrayList<Banners> banners) {
        this.banners = banners;
    }

    public ArrayList<Banners> getBanners() {
        return this.banners;
    }

    public void setStatusbar(ArrayList<Statusbar> statusbar) {
        this.statusbar = statusbar;
    }

    public ArrayList<Statusbar> getStatusbar() {
        return this.statusbar;
    }

    public void setSuggestedqbank(ArrayList<Suggestedqbank> suggestedqbank) {
        this.suggestedqbank = suggestedqbank;
    }

    public ArrayList<Suggestedqbank> getSuggestedqbank() {
        return this.suggestedqbank;
    }

    public void setSuggested_videos(ArrayList<SuggestedVideos> suggested_videos) {
        this.suggested_videos = suggested_videos;
    }

    public ArrayList<SuggestedVideos> getSuggested_videos() {
        return this.suggested_videos;
    }

    public void setSuggested_testseries(ArrayList<Suggested_testseries> suggested_testseries) {
        this.suggested_testseries = suggested_testseries;
    }

    /**
     * Returns the same ArrayList that was passed to the setter, typed as List.
     */
    public List<Suggested_testseries> getSuggested_testseries() {
        return this.suggested_testseries;
    }

    @Override
    public String toString() {
        // Nested lists print through their elements' toString; isUpToDate is left out.
        return "HomeResponseModel{" +
                "source='" + source + '\'' +
                ", status=" + status +
                ", message='" + message + '\'' +
                ", user_exams=" + user_exams +
                ", banners=" + banners +
                ", statusbar=" + statusbar +
                ", suggestedqbank=" + suggestedqbank +
                ", suggested_videos=" + suggested_videos +
                ", suggested_testseries=" + suggested_testseries +
                '}';
    }

    @Override
    public HomeResponseModel clone() {
        try {
            // This is a shallow copy: the clone shares every list with the original. Because the
            // class implements Cloneable, Object.clone does not throw here, so the null return is
            // not reached.
            return (HomeResponseModel) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }
}
