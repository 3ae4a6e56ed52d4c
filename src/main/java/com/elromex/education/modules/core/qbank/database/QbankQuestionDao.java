/*
 * Declares Room queries for the QBankQuestionModel table with the same shape as
 * CustomQBankQuestionDao. Bulk load and delete are keyed by qbank_topic_id instead of an exam id,
 * and uid selects the single row whose answer, option id and bookmark are updated.
 */
package com.elromex.education.modules.core.qbank.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.elromex.education.modules.core.qbank.model.QBankQuestionModel;

import java.util.List;

@Dao
public interface QbankQuestionDao {

    /**
     * Filters on qbank_topic_id; a null argument matches no rows because NULL equals nothing in
     * SQL.
     */
    @Query("SELECT * FROM QBankQuestionModel WHERE qbank_topic_id = :qbank_topic_id")
    List<QBankQuestionModel> loadAllByQuizId(String qbank_topic_id);

    @Query("SELECT * FROM QBankQuestionModel")
    LiveData<List<QBankQuestionModel>> getAll();

    @Insert
    void insertAll(QBankQuestionModel... questions);

    @Insert
    void insertAll(List<QBankQuestionModel> questions);

    @Query("DELETE FROM QBankQuestionModel WHERE qbank_topic_id = :qbank_topic_id")
    void delete(String qbank_topic_id);

    @Query("UPDATE QBankQuestionModel SET usersAnswer=:userAnswer ,option_id=:optionID,bookmark_status=:bookmark WHERE uid =:uid")
    void update(String userAnswer,String optionID,String bookmark,long uid);
}
