/*
 * Defines a Room table, video_play_list, that holds one row per video keyed by the String videoId.
 * Each row stores the played time, a downloaded flag, OTP strings, an offline playback-info
 * string, and topic and faculty names. VideosRepository inserts and updates these rows and reads
 * them back by video id.
 */
package com.elromex.education.modules.core.videos.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

/**
 * Room maps each instance to a row of video_play_list, with columns following the field names.
 * Renaming a field changes the schema and needs a migration.
 */
@Entity(tableName = "video_play_list")
public class VideoPlayStatusModel {

    @NotNull
    private long vid;

    /**
     * Room requires a String primary key to be non-null. Each videoId identifies one row, so it
     * must be set before the object is inserted.
     */
    @PrimaryKey
    @NonNull
    private String videoId;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    private String duration;

    private String media_id;

    private String topic_name;

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getFaculty_name() {
        return faculty_name;
    }

    public void setFaculty_name(String faculty_name) {
        this.faculty_name = faculty_name;
    }

    private String faculty_name;

    private String video_otp;

    private boolean isDownloaded;

    /**
     * The played time as a long; it stays 0 until set, so an unset row reads the same as a stored
     * 0.
     */
    private long time_palyed;

    private String offline_video_otp;

    private String offline_playback_info;

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public String getOffline_video_otp() {
        return offline_video_otp;
    }

    public void setOffline_video_otp(String offline_video_otp) {
        this.offline_video_otp = offline_video_otp;
    }

    public String getOffline_playback_info() {
        return offline_playback_info;
    }

    public void setOffline_playback_info(String offline_playback_info) {
        this.offline_playback_info = offline_playback_info;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public long getVid() {
        return vid;
    }

    public void setVid(long vid) {
        this.vid = vid;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideo_otp() {
        return video_otp;
    }

    public void setVideo_otp(String video_otp) {
        this.video_otp = video_otp;
    }

    public long getTime_palyed() {
        return time_palyed;
    }

    public void setTime_palyed(long time_palyed) {
        this.time_palyed = time_palyed;
    }
}
