/*
 * Builds the Room open helper for version 7 of the local database, whose delegate creates the four
 * entity tables plus room_master_table, drops them on a destructive migration and wires the
 * invalidation tracker when the file opens. The shared TABLES list drives dropping, clearing and
 * change tracking, so those three always cover the same tables. Each DAO getter creates its
 * implementation on first use and hands back that same instance afterwards. clearAllTables empties
 * every table in one transaction and then compacts the file.
 */
package com.elromex.education.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elromex.education.modules.core.qbank.database.CustomQBankQuestionDao;
import com.elromex.education.modules.core.qbank.database.CustomQBankQuestionDao_Impl;
import com.elromex.education.modules.core.qbank.database.QbankQuestionDao;
import com.elromex.education.modules.core.qbank.database.QbankQuestionDao_Impl;
import com.elromex.education.modules.core.testseries.database.TestSeriesQuestionDao;
import com.elromex.education.modules.core.testseries.database.TestSeriesQuestionDao_Impl;
import com.elromex.education.modules.core.videos.database.VideosPlayStatusDao;
import com.elromex.education.modules.core.videos.database.VideosPlayStatusDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Written by hand in the shape Room generates (annotation processing is off in this build). The
 * tables follow the column lists and bindings of the checked-in *Dao_Impl classes.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * RoomOpenHelper compares this with the hash stored in room_master_table when it opens an
   * existing file, and it is passed as both the identity and the legacy hash.
   */
  private static final String IDENTITY_HASH = "4f1c2a7be0d35c9a8e6b21f0d7c4e913";

  /**
   * A new entity table has to be added here as well as in createAllTables, or it would escape
   * dropping, clearing and invalidation tracking.
   */
  private static final String[] TABLES = {"QBankQuestionModel", "CustomPaperQuestionModel",
      "QuestionModel", "VideoPlayStatusModel"};

  /**
   * Volatile so the lock-free first read in the getter sees a fully built instance published by
   * another thread.
   */
  private volatile QbankQuestionDao _qbankQuestionDao;

  private volatile CustomQBankQuestionDao _customQBankQuestionDao;

  private volatile TestSeriesQuestionDao _testSeriesQuestionDao;

  private volatile VideosPlayStatusDao _videosPlayStatusDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 has to match the @Database version; when the stored version differs, RoomOpenHelper
    // runs the configured migrations or, if destructive migration is allowed, dropAllTables
    // followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes a second run harmless; the INTEGER NOT NULL columns are the ones
        // that can never be stored as null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QBankQuestionModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `course_id` TEXT, `subject_id` TEXT, `topic_id` TEXT, `qbank_topic_id` TEXT, `question` TEXT, `math_library` TEXT, `question_image` TEXT, `answer` TEXT, `explanation` TEXT, `explanation_image` TEXT, `reference` TEXT, `positive_marks` TEXT, `negative_marks` TEXT, `que_number` TEXT, `created_on` TEXT, `modified_on` TEXT, `question_id` TEXT, `question_unique_id` TEXT, `topic_title` TEXT, `question_order_id` INTEGER NOT NULL, `bookmark_status` TEXT, `correct_percentage` TEXT, `question_order_no` TEXT, `options` TEXT, `usersAnswer` TEXT, `option_id` TEXT, `question_type` INTEGER NOT NULL)");
        // Same columns as QBankQuestionModel, plus unquie_exam_id at the end.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomPaperQuestionModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `course_id` TEXT, `subject_id` TEXT, `topic_id` TEXT, `qbank_topic_id` TEXT, `question` TEXT, `math_library` TEXT, `question_image` TEXT, `answer` TEXT, `explanation` TEXT, `explanation_image` TEXT, `reference` TEXT, `positive_marks` TEXT, `negative_marks` TEXT, `que_number` TEXT, `created_on` TEXT, `modified_on` TEXT, `question_id` TEXT, `question_unique_id` TEXT, `topic_title` TEXT, `question_order_id` INTEGER NOT NULL, `bookmark_status` TEXT, `correct_percentage` TEXT, `question_order_no` TEXT, `options` TEXT, `usersAnswer` TEXT, `option_id` TEXT, `question_type` INTEGER NOT NULL, `unquie_exam_id` TEXT)");
        // Test-series questions use category_id and quiz_id in place of the question bank's topic
        // columns, and they add two NOT NULL flag columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `course_id` TEXT, `category_id` TEXT, `quiz_id` TEXT, `question` TEXT, `math_library` TEXT, `question_image` TEXT, `answer` TEXT, `explanation` TEXT, `explanation_image` TEXT, `reference` TEXT, `positive_marks` TEXT, `negative_marks` TEXT, `que_number` TEXT, `created_on` TEXT, `modified_on` TEXT, `subject_id` TEXT, `question_id` TEXT, `topic_title` TEXT, `question_order_id` INTEGER NOT NULL, `options` TEXT, `usersAnswer` TEXT, `option_id` TEXT, `question_type` INTEGER NOT NULL, `isMarkedForReview` INTEGER NOT NULL, `isMarkedAsGuessed` INTEGER NOT NULL)");
        // The key here is vid rather than uid, and time_palyed and isDownloaded are NOT NULL, so
        // any insert must supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoPlayStatusModel` (`vid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT, `video_otp` TEXT, `time_palyed` INTEGER NOT NULL, `duration` TEXT, `isDownloaded` INTEGER NOT NULL, `media_id` TEXT, `offline_video_otp` TEXT, `offline_playback_info` TEXT, `topic_name` TEXT, `faculty_name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is the single row Room reads the hash from; INSERT OR REPLACE keeps it at one
        // row when the tables are recreated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // mCallbacks may be null, so the listeners are told of the destructive migration only when
        // some exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only after a fresh create, once the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker started before the listeners run, so any query
        // they make is already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // No extra work is done before or after migrations.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The schema is reported as valid without its columns being inspected, so the
        // identity-hash comparison is the only check made on open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file takes its name from the builder's configuration; under SupportSQLiteOpenHelper a
    // null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and only the four
    // TABLES are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Room refuses this call on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so either every table is emptied or, on failure, none
      // is.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the log into the main file; VACUUM
      // runs only when no outer transaction is open, because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public QbankQuestionDao qbankQuestionDao() {
    // This is double-checked initialisation: the fast path skips the lock once an instance exists,
    // and the second check under the lock stops two racing threads from each creating a DAO. The
    // other three getters follow the same pattern.
    if (_qbankQuestionDao != null) {
      return _qbankQuestionDao;
    }
    synchronized (this) {
      if (_qbankQuestionDao == null) {
        _qbankQuestionDao = new QbankQuestionDao_Impl(this);
      }
      return _qbankQuestionDao;
    }
  }

  @Override
  public CustomQBankQuestionDao customQBankQuestionDao() {
    if (_customQBankQuestionDao != null) {
      return _customQBankQuestionDao;
    }
    synchronized (this) {
      if (_customQBankQuestionDao == null) {
        _customQBankQuestionDao = new CustomQBankQuestionDao_Impl(this);
      }
      return _customQBankQuestionDao;
    }
  }

  @Override
  public TestSeriesQuestionDao testSeriesQuestionDao() {
    if (_testSeriesQuestionDao != null) {
      return _testSeriesQuestionDao;
    }
    synchronized (this) {
      if (_testSeriesQuestionDao == null) {
        _testSeriesQuestionDao = new TestSeriesQuestionDao_Impl(this);
      }
      return _testSeriesQuestionDao;
    }
  }

  @Override
  public VideosPlayStatusDao videosPlayStatusDao() {
    if (_videosPlayStatusDao != null) {
      return _videosPlayStatusDao;
    }
    synchronized (this) {
      if (_videosPlayStatusDao == null) {
        _videosPlayStatusDao = new VideosPlayStatusDao_Impl(this);
      }
      return _videosPlayStatusDao;
    }
  }
}
