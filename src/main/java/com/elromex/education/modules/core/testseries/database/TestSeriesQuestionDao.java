/*
 * Declares the Room operations on stored QuestionModel rows. They are bulk inserts, deleting or
 * loading the questions of one quiz by quiz id, loading every row, and rewriting one row's answer
 * state found by its uid.
 */
package com.elromex.education.modules.core.testseries.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.elromex.education.modules.core.testseries.model.QuestionModel;

import java.util.List;

@Dao
public interface TestSeriesQuestionDao {

    @Insert
    void insertAll(QuestionModel... question_details);

    @Insert
    void insertAll(List<QuestionModel> question_details);

    @Query("DELETE FROM QuestionModel WHERE quiz_id = :quizId")
    void delete(String quizId);

    /**
     * Only the four answer-state columns of the row whose uid matches are changed; all other
     * columns keep their stored values.
     */
    @Query("UPDATE QuestionModel SET usersAnswer=:usersAnswers ,option_id=:option_id,isMarkedForReview=:isMarkedForReview ,isMarkedAsGuessed=:isMarkedAsGuessed WHERE uid =:uid")
    public void update(String usersAnswers,String option_id,boolean isMarkedForReview,boolean isMarkedAsGuessed,long uid);

    @Query("SELECT * FROM QuestionModel")
    List<QuestionModel> getAll();

    @Query("SELECT * FROM QuestionModel WHERE quiz_id = :quizId")
    List<QuestionModel> loadAllByQuizId(String quizId);

}
