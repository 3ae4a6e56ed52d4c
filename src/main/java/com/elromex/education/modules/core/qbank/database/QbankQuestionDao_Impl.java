/*
 * Stores and reads question-bank questions in the `QBankQuestionModel` SQLite table through Room,
 * as the implementation of `QbankQuestionDao`. The constructor builds three reusable statements
 * tied to one database: an insert adapter for whole rows, a delete keyed on `qbank_topic_id`, and
 * an update of answer, option and bookmark keyed on `uid`. Each write runs on the caller's thread
 * inside its own transaction. Both reads map cursor rows column by column into
 * `QBankQuestionModel`, turning the `options` text column back into a list through
 * `QBankOptionsListTypeConverter`. `getAll` returns LiveData that re-queries whenever the table is
 * invalidated, while `loadAllByQuizId` queries once and returns a plain list.
 */
package com.elromex.education.modules.core.qbank.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elromex.education.modules.core.qbank.model.QBankQuestionModel;
import com.elromex.education.modules.core.testseries.model.OptionsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class QbankQuestionDao_Impl implements QbankQuestionDao {
  /**
   * Every statement, query and transaction in this class goes through this one database, so all
   * reads and writes share its connection and its transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once and binds each entity in turn, so a batch insert reuses one statement
   * rather than preparing one per row.
   */
  private final EntityInsertionAdapter<QBankQuestionModel> __insertionAdapterOfQBankQuestionModel;

  /**
   * A single compiled DELETE shared across calls; each user must pair `acquire` with `release`, as
   * `delete` does in its finally block, or the statement is never handed back for reuse.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * A single compiled UPDATE shared across calls, with the same acquire/release pairing rule that
   * `update` follows.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * No SQL runs here; each anonymous class only supplies its query text, which is read when that
   * statement is first needed.
   */
  public QbankQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQBankQuestionModel = new EntityInsertionAdapter<QBankQuestionModel>(__db) {
      @Override
      public String createQuery() {
        // The 29 placeholders must stay in the same order as the bind indices below. OR ABORT
        // means a row that breaks a constraint, such as a duplicate primary key, fails the
        // statement with an exception. `nullif(?, 0)` turns a uid of 0 into NULL so SQLite assigns
        // a fresh key: a model with uid 0 gets a new id, while one with uid 42 is stored as 42.
        return "INSERT OR ABORT INTO `QBankQuestionModel` (`uid`,`id`,`course_id`,`subject_id`,`topic_id`,`qbank_topic_id`,`question`,`math_library`,`question_image`,`answer`,`explanation`,`explanation_image`,`reference`,`positive_marks`,`negative_marks`,`que_number`,`created_on`,`modified_on`,`question_id`,`question_unique_id`,`topic_title`,`question_order_id`,`bookmark_status`,`correct_percentage`,`question_order_no`,`options`,`usersAnswer`,`option_id`,`question_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QBankQuestionModel value) {
        // `uid` is a primitive and is bound even when it is 0; the `nullif` in the query is what
        // turns 0 into an assigned key.
        stmt.bindLong(1, value.getUid());
        // Each nullable String field is bound as SQL NULL when absent, because `bindString` is not
        // given null values here; the same pattern repeats for every String column through index
        // 28.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCourse_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCourse_id());
        }
        if (value.getSubject_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject_id());
        }
        if (value.getTopic_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTopic_id());
        }
        if (value.getQbank_topic_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQbank_topic_id());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuestion());
        }
        if (value.getMath_library() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMath_library());
        }
        if (value.getQuestion_image() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuestion_image());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAnswer());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExplanation());
        }
        if (value.getExplanation_image() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExplanation_image());
        }
        if (value.getReference() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReference());
        }
        if (value.getPositive_marks() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPositive_marks());
        }
        if (value.getNegative_marks() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNegative_marks());
        }
        if (value.getQue_number() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQue_number());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreated_on());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getModified_on());
        }
        if (value.getQuestion_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getQuestion_id());
        }
        if (value.getQuestion_unique_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getQuestion_unique_id());
        }
        if (value.getTopic_title() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTopic_title());
        }
        // `question_order_id` is a primitive int, so it needs no null check and an unset value is
        // stored as 0.
        stmt.bindLong(22, value.getQuestion_order_id());
        if (value.getBookmark_status() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBookmark_status());
        }
        if (value.getCorrect_percentage() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCorrect_percentage());
        }
        if (value.getQuestion_order_no() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getQuestion_order_no());
        }
        // The options list has no column type of its own, so it is serialized to one string by the
        // converter; a null result from the converter is stored as NULL.
        String _tmp = QBankOptionsListTypeConverter.someObjectListToString(value.getOptions());
        if (_tmp == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp);
        }
        if (value.getUsersAnswer() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUsersAnswer());
        }
        if (value.getOption_id() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getOption_id());
        }
        // `question_type` is a primitive int and is bound directly as the last parameter, index
        // 29.
        stmt.bindLong(29, value.getQuestion_type());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every question of one topic. Binding null makes the condition `qbank_topic_id =
        // NULL`, which in SQL matches no row, so `delete(null)` removes nothing rather than
        // clearing rows whose topic is NULL.
        final String _query = "DELETE FROM QBankQuestionModel WHERE qbank_topic_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the three per-user fields of one row. A uid that matches no row updates
        // nothing and raises no error, and a null argument clears that column.
        final String _query = "UPDATE QBankQuestionModel SET usersAnswer=? ,option_id=?,bookmark_status=? WHERE uid =?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final QBankQuestionModel... QuestionModels) {
    // Room check that the call is not made from inside a suspending transaction, where this
    // blocking transaction would not belong.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are inserted in array order; an empty array opens and commits a transaction that
      // writes nothing.
      __insertionAdapterOfQBankQuestionModel.insert(QuestionModels);
      // Marked successful only after the last insert returns; the finally block then commits, or
      // rolls back if this line was never reached.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<QBankQuestionModel> QuestionModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQBankQuestionModel.insert(QuestionModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String qbank_topic_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (qbank_topic_id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, qbank_topic_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after `endTransaction` and inside finally, so the shared statement goes back for
      // reuse even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void update(final String usersAnswer, final String option_id, final String bookmark, final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    if (usersAnswer == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, usersAnswer);
    }
    if (option_id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, option_id);
    }
    if (bookmark == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, bookmark);
    }
    _stmt.bindLong(4, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the shared statement in finally so the next `update` can reuse it even after a
      // failure.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public LiveData<List<QBankQuestionModel>> getAll() {
    final String _sql = "SELECT * FROM QBankQuestionModel";
    // One statement with no bound arguments is acquired here and reused for every re-run of the
    // callable, so it cannot be released after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"QBankQuestionModel"}, false, new Callable<List<QBankQuestionModel>>() {
      @Override
      public List<QBankQuestionModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name, so the mapping does not depend on the column order
          // that `SELECT *` returns; a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
          final int _cursorIndexOfQbankTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbank_topic_id");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfMathLibrary = CursorUtil.getColumnIndexOrThrow(_cursor, "math_library");
          final int _cursorIndexOfQuestionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "question_image");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
          final int _cursorIndexOfExplanationImage = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_image");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfPositiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "positive_marks");
          final int _cursorIndexOfNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "negative_marks");
          final int _cursorIndexOfQueNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "que_number");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
          final int _cursorIndexOfQuestionUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_unique_id");
          final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_title");
          final int _cursorIndexOfQuestionOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_order_id");
          final int _cursorIndexOfBookmarkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_status");
          final int _cursorIndexOfCorrectPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_percentage");
          final int _cursorIndexOfQuestionOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "question_order_no");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfUsersAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "usersAnswer");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
          // The list is sized to the row count; an empty table yields an empty list, never null.
          final List<QBankQuestionModel> _result = new ArrayList<QBankQuestionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QBankQuestionModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCourse_id;
            _tmpCourse_id = _cursor.getString(_cursorIndexOfCourseId);
            final String _tmpSubject_id;
            _tmpSubject_id = _cursor.getString(_cursorIndexOfSubjectId);
            final String _tmpTopic_id;
            _tmpTopic_id = _cursor.getString(_cursorIndexOfTopicId);
            final String _tmpQbank_topic_id;
            _tmpQbank_topic_id = _cursor.getString(_cursorIndexOfQbankTopicId);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpMath_library;
            _tmpMath_library = _cursor.getString(_cursorIndexOfMathLibrary);
            final String _tmpQuestion_image;
            _tmpQuestion_image = _cursor.getString(_cursorIndexOfQuestionImage);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpExplanation;
            _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
            final String _tmpExplanation_image;
            _tmpExplanation_image = _cursor.getString(_cursorIndexOfExplanationImage);
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfReference);
            final String _tmpPositive_marks;
            _tmpPositive_marks = _cursor.getString(_cursorIndexOfPositiveMarks);
            final String _tmpNegative_marks;
            _tmpNegative_marks = _cursor.getString(_cursorIndexOfNegativeMarks);
            final String _tmpQue_number;
            _tmpQue_number = _cursor.getString(_cursorIndexOfQueNumber);
            final String _tmpCreated_on;
            _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
            final String _tmpModified_on;
            _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
            final String _tmpQuestion_id;
            _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
            final String _tmpQuestion_unique_id;
            _tmpQuestion_unique_id = _cursor.getString(_cursorIndexOfQuestionUniqueId);
            final String _tmpTopic_title;
            _tmpTopic_title = _cursor.getString(_cursorIndexOfTopicTitle);
            final int _tmpQuestion_order_id;
            // `question_order_id` and `question_type` are read as primitives, so a NULL in either
            // column comes back as 0.
            _tmpQuestion_order_id = _cursor.getInt(_cursorIndexOfQuestionOrderId);
            final String _tmpBookmark_status;
            _tmpBookmark_status = _cursor.getString(_cursorIndexOfBookmarkStatus);
            final String _tmpCorrect_percentage;
            _tmpCorrect_percentage = _cursor.getString(_cursorIndexOfCorrectPercentage);
            final String _tmpQuestion_order_no;
            _tmpQuestion_order_no = _cursor.getString(_cursorIndexOfQuestionOrderNo);
            final List<OptionsModel> _tmpOptions;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfOptions);
            // The stored string is turned back into the options list by the same converter used
            // when inserting; what a NULL column yields is decided by that converter.
            _tmpOptions = QBankOptionsListTypeConverter.stringToSomeObjectList(_tmp);
            final String _tmpUsersAnswer;
            _tmpUsersAnswer = _cursor.getString(_cursorIndexOfUsersAnswer);
            final String _tmpOption_id;
            _tmpOption_id = _cursor.getString(_cursorIndexOfOptionId);
            final int _tmpQuestion_type;
            _tmpQuestion_type = _cursor.getInt(_cursorIndexOfQuestionType);
            // The constructor takes its arguments in an order that differs from the column order:
            // `question_order_no` comes right after `bookmark_status`, and `correct_percentage` is
            // passed last, after `question_type`. Any change to the model's constructor must keep
            // this call in step with it.
            _item = new QBankQuestionModel(_tmpUid,_tmpId,_tmpCourse_id,_tmpSubject_id,_tmpTopic_id,_tmpQbank_topic_id,_tmpQuestion,_tmpMath_library,_tmpQuestion_image,_tmpAnswer,_tmpExplanation,_tmpExplanation_image,_tmpReference,_tmpPositive_marks,_tmpNegative_marks,_tmpQue_number,_tmpCreated_on,_tmpModified_on,_tmpQuestion_id,_tmpQuestion_unique_id,_tmpTopic_title,_tmpQuestion_order_id,_tmpBookmark_status,_tmpQuestion_order_no,_tmpOptions,_tmpUsersAnswer,_tmpOption_id,_tmpQuestion_type,_tmpCorrect_percentage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or the converter throws, but the
          // statement stays acquired for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is returned only when this callable is garbage-collected, since the
        // LiveData may re-run the query at any time before that.
        _statement.release();
      }
    });
  }

  @Override
  public List<QBankQuestionModel> loadAllByQuizId(final String qbank_topic_id) {
    final String _sql = "SELECT * FROM QBankQuestionModel WHERE qbank_topic_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (qbank_topic_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, qbank_topic_id);
    }
    // The check runs after binding but before the query, so a call from inside a suspending
    // transaction fails without touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name column lookup as in `getAll`, so the row mapping below stays independent of
      // the table's column order.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
      final int _cursorIndexOfQbankTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "qbank_topic_id");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfMathLibrary = CursorUtil.getColumnIndexOrThrow(_cursor, "math_library");
      final int _cursorIndexOfQuestionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "question_image");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfExplanationImage = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation_image");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfPositiveMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "positive_marks");
      final int _cursorIndexOfNegativeMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "negative_marks");
      final int _cursorIndexOfQueNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "que_number");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfQuestionUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_unique_id");
      final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_title");
      final int _cursorIndexOfQuestionOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_order_id");
      final int _cursorIndexOfBookmarkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_status");
      final int _cursorIndexOfCorrectPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_percentage");
      final int _cursorIndexOfQuestionOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "question_order_no");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfUsersAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "usersAnswer");
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
      // A topic with no questions gives an empty list, not null.
      final List<QBankQuestionModel> _result = new ArrayList<QBankQuestionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QBankQuestionModel _item;
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCourse_id;
        _tmpCourse_id = _cursor.getString(_cursorIndexOfCourseId);
        final String _tmpSubject_id;
        _tmpSubject_id = _cursor.getString(_cursorIndexOfSubjectId);
        final String _tmpTopic_id;
        _tmpTopic_id = _cursor.getString(_cursorIndexOfTopicId);
        final String _tmpQbank_topic_id;
        _tmpQbank_topic_id = _cursor.getString(_cursorIndexOfQbankTopicId);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpMath_library;
        _tmpMath_library = _cursor.getString(_cursorIndexOfMathLibrary);
        final String _tmpQuestion_image;
        _tmpQuestion_image = _cursor.getString(_cursorIndexOfQuestionImage);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        final String _tmpExplanation;
        _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        final String _tmpExplanation_image;
        _tmpExplanation_image = _cursor.getString(_cursorIndexOfExplanationImage);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        final String _tmpPositive_marks;
        _tmpPositive_marks = _cursor.getString(_cursorIndexOfPositiveMarks);
        final String _tmpNegative_marks;
        _tmpNegative_marks = _cursor.getString(_cursorIndexOfNegativeMarks);
        final String _tmpQue_number;
        _tmpQue_number = _cursor.getString(_cursorIndexOfQueNumber);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        final String _tmpQuestion_id;
        _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        final String _tmpQuestion_unique_id;
        _tmpQuestion_unique_id = _cursor.getString(_cursorIndexOfQuestionUniqueId);
        final String _tmpTopic_title;
        _tmpTopic_title = _cursor.getString(_cursorIndexOfTopicTitle);
        final int _tmpQuestion_order_id;
        _tmpQuestion_order_id = _cursor.getInt(_cursorIndexOfQuestionOrderId);
        final String _tmpBookmark_status;
        _tmpBookmark_status = _cursor.getString(_cursorIndexOfBookmarkStatus);
        final String _tmpCorrect_percentage;
        _tmpCorrect_percentage = _cursor.getString(_cursorIndexOfCorrectPercentage);
        final String _tmpQuestion_order_no;
        _tmpQuestion_order_no = _cursor.getString(_cursorIndexOfQuestionOrderNo);
        final List<OptionsModel> _tmpOptions;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfOptions);
        // Options are decoded with the same converter as in `getAll`, so both reads return the
        // same list shape for a given stored string.
        _tmpOptions = QBankOptionsListTypeConverter.stringToSomeObjectList(_tmp);
        final String _tmpUsersAnswer;
        _tmpUsersAnswer = _cursor.getString(_cursorIndexOfUsersAnswer);
        final String _tmpOption_id;
        _tmpOption_id = _cursor.getString(_cursorIndexOfOptionId);
        final int _tmpQuestion_type;
        _tmpQuestion_type = _cursor.getInt(_cursorIndexOfQuestionType);
        // Same non-column argument order as in `getAll`, with `correct_percentage` last; both call
        // sites must change together with the model's constructor.
        _item = new QBankQuestionModel(_tmpUid,_tmpId,_tmpCourse_id,_tmpSubject_id,_tmpTopic_id,_tmpQbank_topic_id,_tmpQuestion,_tmpMath_library,_tmpQuestion_image,_tmpAnswer,_tmpExplanation,_tmpExplanation_image,_tmpReference,_tmpPositive_marks,_tmpNegative_marks,_tmpQue_number,_tmpCreated_on,_tmpModified_on,_tmpQuestion_id,_tmpQuestion_unique_id,_tmpTopic_title,_tmpQuestion_order_id,_tmpBookmark_status,_tmpQuestion_order_no,_tmpOptions,_tmpUsersAnswer,_tmpOption_id,_tmpQuestion_type,_tmpCorrect_percentage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen in finally, so this
      // one-shot statement never stays held after the method returns or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
