package com.elromex.education.storage;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.elromex.education.modules.core.qbank.database.CustomQBankQuestionDao;
import com.elromex.education.modules.core.qbank.database.QbankQuestionDao;
import com.elromex.education.modules.core.qbank.model.CustomPaperQuestionModel;
import com.elromex.education.modules.core.qbank.model.QBankQuestionModel;
import com.elromex.education.modules.core.testseries.database.TestSeriesQuestionDao;
import com.elromex.education.modules.core.testseries.model.QuestionModel;
import com.elromex.education.modules.core.videos.database.VideosPlayStatusDao;
import com.elromex.education.modules.core.videos.model.VideoPlayStatusModel;

/**
 * The app's local store: attempted questions of the question bank, custom papers and test series,
 * and the play and download state of videos. Room finds AppDatabase_Impl beside this class.
 */
@Database(entities = {QBankQuestionModel.class, CustomPaperQuestionModel.class, QuestionModel.class,
        VideoPlayStatusModel.class}, version = 7, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract QbankQuestionDao qbankQuestionDao();

    public abstract CustomQBankQuestionDao customQBankQuestionDao();

    public abstract TestSeriesQuestionDao testSeriesQuestionDao();

    public abstract VideosPlayStatusDao videosPlayStatusDao();
}
