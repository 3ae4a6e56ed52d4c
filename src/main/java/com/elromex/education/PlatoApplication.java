/*
 * Sets up the whole process. onCreate stores the application context in a static field and
 * initialises the DroidNet connectivity library and Branch, and getDatabase lazily builds one
 * shared Room database from that stored context. Because getDatabase reads the static context, it
 * only works once onCreate has run. onLowMemory detaches every connectivity listener registered
 * with DroidNet.
 */
package com.elromex.education;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.droidnet.DroidNet;
import com.elromex.education.storage.AppDatabase;

import io.branch.referral.Branch;

public class PlatoApplication extends Application {

    /**
     * Application context, set in onCreate; it is static so the static getDatabase can reach it.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        DroidNet.init(this);
        Branch.getAutoInstance(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        DroidNet.getInstance().removeAllInternetConnectivityChangeListeners();
    }
    /**
     * volatile lets the double-checked lock in getDatabase publish the fully built database to
     * other threads, so only one instance is ever built.
     */
    private static volatile AppDatabase INSTANCE;
    public static AppDatabase getDatabase() {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // Queries are allowed on the main thread, and a schema version change with no
                    // matching migration drops and recreates the tables, losing stored rows.
                    INSTANCE = Room.databaseBuilder(context, AppDatabase.class, "Plato-DB")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
    /**
     * Creates the CustomPaperQuestionModel table, keyed by uid, when moving from schema version 6
     * to 7; IF NOT EXISTS leaves an existing table untouched.
     */
    static final Migration MIGRATION_6_7 = new Migration(6,7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `CustomPaperQuestionModel` (`uid` LONG" +
                    ", `id` TEXT, `course_id` TEXT, " +
                    "`subject_id` TEXT, `topic_id` TEXT, " +
                    "`qbank_topic_id` TEXT, `question` TEXT, " +
                    "`math_library` TEXT, `question_image` TEXT, " +
                    "`answer` TEXT, `explanation` TEXT, `reference` TEXT, `positive_marks` TEXT, `negative_marks` TEXT, " +
                    "`que_number` TEXT, `created_on` TEXT, " +
                    "`modified_on` TEXT, `question_id` TEXT, " +
                    "`question_unique_id` TEXT, `topic_title` TEXT, " +
                    "`question_order_id` TEXT, `bookmark_status` TEXT, " +
                    "`correct_percentage` TEXT, `question_order_no` TEXT, `options` TEXT, " +
                    "`usersAnswer` TEXT, `option_id` TEXT, " +
                    "`unquie_exam_id` TEXT, `question_type` TEXT, " +
                    "PRIMARY KEY(`uid`))");
        }
    };
}
