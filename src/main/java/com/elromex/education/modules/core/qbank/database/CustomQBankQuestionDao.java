/*
 * Declares the Room queries over the CustomPaperQuestionModel table. Bulk load and delete are
 * keyed by unquie_exam_id, and the single-row update is keyed by uid. getAll is observable, while
 * the other methods block on the caller's thread.
 */
package com.elromex.education.modules.core.qbank.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.elromex.education.modules.core.qbank.model.CustomPaperQuestionModel;

import java.util.List;

@Dao
public interface CustomQBankQuestionDao {

    @Query("SELECT * FROM CustomPaperQuestionModel WHERE unquie_exam_id = :unquie_exam_id")
    List<CustomPaperQuestionModel> loadAllByQuizId(String unquie_exam_id);

    @Query("SELECT * FROM CustomPaperQuestionModel")
    LiveData<List<CustomPaperQuestionModel>> getAll();

    @Insert
    void insertAll(CustomPaperQuestionModel... questions);

    @Insert
    void insertAll(List<CustomPaperQuestionModel> questions);

    @Query("DELETE FROM CustomPaperQuestionModel WHERE unquie_exam_id = :unquie_exam_id")
    void delete(String unquie_exam_id);

    /**
     * Only usersAnswer, option_id and bookmark_status change; every other column keeps its
     * inserted value.
     */
    @Query("UPDATE CustomPaperQuestionModel SET usersAnswer=:userAnswer ,option_id=:optionID,bookmark_status=:bookmark WHERE uid =:uid")
    void update(String userAnswer,String optionID,String bookmark,long uid);
}
