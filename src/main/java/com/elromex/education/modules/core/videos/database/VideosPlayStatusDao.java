/*
 * Room access to the videoplaystatus table, which stores playback progress for each video. Callers
 * can check whether a video already has a row, insert or replace one, update its played flag and
 * position, and read the stored position or all rows.
 */
package com.elromex.education.modules.core.videos.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elromex.education.modules.core.videos.model.VideoPlayStatusModel;

import java.util.List;

@Dao
public interface VideosPlayStatusDao {

    @Query("SELECT * FROM videoplaystatus")
    List<VideoPlayStatusModel> getAll();

    /**
     * Only the playedTime column is selected, so the other fields of the returned model are not
     * filled from the row. Room returns null when no row matches.
     */
    @Query("SELECT playedTime FROM videoplaystatus WHERE videoId = :videoId LIMIT 1")
    VideoPlayStatusModel getPlayedTime(String videoId);

    @Query("UPDATE videoplaystatus SET isPlayed = :isPlayed, playedTime = :playedTime WHERE videoId = :videoId")
    void update(String videoId, String isPlayed, long playedTime,long total_duration);


    /**
     * EXISTS yields 0 or 1, which Room maps to false or true, so callers can choose between insert
     * and update.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM videoplaystatus WHERE videoId = :videoId LIMIT 1)")
    boolean isDataInserted(String videoId);

    /**
     * On a key conflict, the existing row is deleted and this model is written in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VideoPlayStatusModel videoPlayStatusModel);

    @Update
    void updateDownloadStatus(VideoPlayStatusModel videoPlayStatusModel);



}
