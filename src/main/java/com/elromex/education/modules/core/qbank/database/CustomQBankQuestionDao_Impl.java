/*
 * Implements CustomQBankQuestionDao on a RoomDatabase by binding SQL parameters directly and
 * mapping cursor rows to CustomPaperQuestionModel objects. The constructor prepares one insertion
 * adapter and two reusable statements that later calls share, so each write binds its arguments,
 * runs inside its own transaction and then finishes. Both reads resolve column indexes by name and
 * copy each row field by field. Along the way they turn the options column from JSON text into a
 * list through QBankOptionsListTypeConverter, the same converter insert uses to write it.
 * loadAllByQuizId runs once on the calling thread, while getAll returns LiveData that reruns its
 * query whenever the table is invalidated while observed.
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

import com.elromex.education.modules.core.qbank.model.CustomPaperQuestionModel;
import com.elromex.education.modules.core.testseries.model.OptionsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomQBankQuestionDao_Impl implements CustomQBankQuestionDao {
  // Owns the connection and transactions; every method below opens its own transaction or query on
  // it.
  private final RoomDatabase __db;

  // Holds the INSERT SQL and the binding of one model to it; batch inserts reuse it for each
  // element.
  private final EntityInsertionAdapter<CustomPaperQuestionModel> __insertionAdapterOfCustomPaperQuestionModel;

  // Compiled once and shared between calls; every acquire must be matched by a release, which
  // delete does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Only prepares statements; no SQL runs until a DAO method is called.
  public CustomQBankQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomPaperQuestionModel = new EntityInsertionAdapter<CustomPaperQuestionModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo the statement. nullif(?, 0) turns a
        // uid of 0 into NULL, so if uid is the table's integer primary key SQLite picks a new
        // rowid, while a uid of 7 is stored as 7. These 30 column names fix the placeholder
        // positions that bind must follow.
        return "INSERT OR ABORT INTO `CustomPaperQuestionModel` (`uid`,`id`,`course_id`,`subject_id`,`topic_id`,`qbank_topic_id`,`question`,`math_library`,`question_image`,`answer`,`explanation`,`explanation_image`,`reference`,`positive_marks`,`negative_marks`,`que_number`,`created_on`,`modified_on`,`question_id`,`question_unique_id`,`topic_title`,`question_order_id`,`bookmark_status`,`correct_percentage`,`question_order_no`,`options`,`usersAnswer`,`option_id`,`question_type`,`unquie_exam_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomPaperQuestionModel value) {
        // Placeholder 1 feeds nullif, so binding a uid of 0 here is what asks for a new key.
        stmt.bindLong(1, value.getUid());
        // Every nullable String field follows this pattern: null binds SQL NULL, anything else
        // binds text. The index is the field's position in the column list above, so adding a
        // column shifts every later index.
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
        // question_order_id, like uid and question_type, has no null branch and always binds as an
        // integer.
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
        final String _tmp;
        // The whole options list is stored as one JSON text column; the null branch below applies
        // only if the converter returns null.
        _tmp = QBankOptionsListTypeConverter.someObjectListToString(value.getOptions());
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
        stmt.bindLong(29, value.getQuestion_type());
        if (value.getUnquie_exam_id() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUnquie_exam_id());
        }
      }
    };
    // Same SQL as the DELETE declared on the interface, kept compiled and shared across calls.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CustomPaperQuestionModel WHERE unquie_exam_id = ?";
        return _query;
      }
    };
    // Placeholders 1 to 3 take the answer, option id and bookmark, and 4 takes the row's uid;
    // update binds them in that order.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CustomPaperQuestionModel SET usersAnswer=? ,option_id=?,bookmark_status=? WHERE uid =?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final CustomPaperQuestionModel... questions) {
    // Refuses to run inside a suspending Room transaction, since this method blocks and manages
    // its own transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole batch, so either all given questions are stored or, if any
    // insert throws, none are.
    __db.beginTransaction();
    try {
      // The adapter binds and executes the INSERT once per element; three questions run the
      // statement three times within this transaction.
      __insertionAdapterOfCustomPaperQuestionModel.insert(questions);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, ending the transaction rolls it back; the
      // finally block ends it even when an exception escapes.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CustomPaperQuestionModel> questions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch as the varargs overload, iterating the list instead of the
      // array.
      __insertionAdapterOfCustomPaperQuestionModel.insert(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String unquie_exam_id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding and must be handed back in the finally block so
    // the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and unquie_exam_id = NULL matches no row in SQL, so delete(null)
    // removes nothing.
    if (unquie_exam_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unquie_exam_id);
    }
    __db.beginTransaction();
    try {
      // Deletes every row of that exam id in one statement; zero matching rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction inside finally, so the statement is returned even if the
      // delete threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void update(final String userAnswer, final String optionID, final String bookmark,
      final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // A null answer, option id or bookmark writes NULL into that column rather than keeping the
    // old value.
    if (userAnswer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userAnswer);
    }
    _argIndex = 2;
    if (optionID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, optionID);
    }
    _argIndex = 3;
    if (bookmark == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookmark);
    }
    _argIndex = 4;
    // uid selects the single row to change; an unknown uid updates zero rows and raises nothing.
    _stmt.bindLong(_argIndex, uid);
    // Each update commits on its own, so saving several answers one after another runs separate
    // transactions.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CustomPaperQuestionModel>> getAll() {
    final String _sql = "SELECT * FROM CustomPaperQuestionModel";
    // The query takes no arguments, so the statement holds 0 bindings; it is acquired once here
    // and reused by every rerun of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only the CustomPaperQuestionModel table. The false argument keeps the
    // callable out of a transaction. Each invalidation of that table while observed reruns the
    // callable on Room's query executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CustomPaperQuestionModel"}, false, new Callable<List<CustomPaperQuestionModel>>() {
      @Override
      public List<CustomPaperQuestionModel> call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than per row; a column
          // missing from the result throws IllegalArgumentException here.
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
          final int _cursorIndexOfUnquieExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "unquie_exam_id");
          // Pre-sizing to the row count avoids regrowth, e.g. 40 rows give capacity 40; a table
          // with no rows yields an empty list, not null.
          final List<CustomPaperQuestionModel> _result = new ArrayList<CustomPaperQuestionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomPaperQuestionModel _item;
            final long _tmpUid;
            // uid, question_order_id and question_type are read without a null check, matching how
            // insert binds them as plain integers.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpId;
            // Nullable text columns check isNull before getString so a stored NULL comes back as a
            // null field.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCourse_id;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourse_id = null;
            } else {
              _tmpCourse_id = _cursor.getString(_cursorIndexOfCourseId);
            }
            final String _tmpSubject_id;
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpSubject_id = null;
            } else {
              _tmpSubject_id = _cursor.getString(_cursorIndexOfSubjectId);
            }
            final String _tmpTopic_id;
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopic_id = null;
            } else {
              _tmpTopic_id = _cursor.getString(_cursorIndexOfTopicId);
            }
            final String _tmpQbank_topic_id;
            if (_cursor.isNull(_cursorIndexOfQbankTopicId)) {
              _tmpQbank_topic_id = null;
            } else {
              _tmpQbank_topic_id = _cursor.getString(_cursorIndexOfQbankTopicId);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpMath_library;
            if (_cursor.isNull(_cursorIndexOfMathLibrary)) {
              _tmpMath_library = null;
            } else {
              _tmpMath_library = _cursor.getString(_cursorIndexOfMathLibrary);
            }
            final String _tmpQuestion_image;
            if (_cursor.isNull(_cursorIndexOfQuestionImage)) {
              _tmpQuestion_image = null;
            } else {
              _tmpQuestion_image = _cursor.getString(_cursorIndexOfQuestionImage);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpExplanation;
            if (_cursor.isNull(_cursorIndexOfExplanation)) {
              _tmpExplanation = null;
            } else {
              _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
            }
            final String _tmpExplanation_image;
            if (_cursor.isNull(_cursorIndexOfExplanationImage)) {
              _tmpExplanation_image = null;
            } else {
              _tmpExplanation_image = _cursor.getString(_cursorIndexOfExplanationImage);
            }
            final String _tmpReference;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            final String _tmpPositive_marks;
            if (_cursor.isNull(_cursorIndexOfPositiveMarks)) {
              _tmpPositive_marks = null;
            } else {
              _tmpPositive_marks = _cursor.getString(_cursorIndexOfPositiveMarks);
            }
            final String _tmpNegative_marks;
            if (_cursor.isNull(_cursorIndexOfNegativeMarks)) {
              _tmpNegative_marks = null;
            } else {
              _tmpNegative_marks = _cursor.getString(_cursorIndexOfNegativeMarks);
            }
            final String _tmpQue_number;
            if (_cursor.isNull(_cursorIndexOfQueNumber)) {
              _tmpQue_number = null;
            } else {
              _tmpQue_number = _cursor.getString(_cursorIndexOfQueNumber);
            }
            final String _tmpCreated_on;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCreated_on = null;
            } else {
              _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
            }
            final String _tmpModified_on;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModified_on = null;
            } else {
              _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
            }
            final String _tmpQuestion_id;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestion_id = null;
            } else {
              _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
            }
            final String _tmpQuestion_unique_id;
            if (_cursor.isNull(_cursorIndexOfQuestionUniqueId)) {
              _tmpQuestion_unique_id = null;
            } else {
              _tmpQuestion_unique_id = _cursor.getString(_cursorIndexOfQuestionUniqueId);
            }
            final String _tmpTopic_title;
            if (_cursor.isNull(_cursorIndexOfTopicTitle)) {
              _tmpTopic_title = null;
            } else {
              _tmpTopic_title = _cursor.getString(_cursorIndexOfTopicTitle);
            }
            final int _tmpQuestion_order_id;
            _tmpQuestion_order_id = _cursor.getInt(_cursorIndexOfQuestionOrderId);
            final String _tmpBookmark_status;
            if (_cursor.isNull(_cursorIndexOfBookmarkStatus)) {
              _tmpBookmark_status = null;
            } else {
              _tmpBookmark_status = _cursor.getString(_cursorIndexOfBookmarkStatus);
            }
            final String _tmpCorrect_percentage;
            if (_cursor.isNull(_cursorIndexOfCorrectPercentage)) {
              _tmpCorrect_percentage = null;
            } else {
              _tmpCorrect_percentage = _cursor.getString(_cursorIndexOfCorrectPercentage);
            }
            final String _tmpQuestion_order_no;
            if (_cursor.isNull(_cursorIndexOfQuestionOrderNo)) {
              _tmpQuestion_order_no = null;
            } else {
              _tmpQuestion_order_no = _cursor.getString(_cursorIndexOfQuestionOrderNo);
            }
            final List<OptionsModel> _tmpOptions;
            final String _tmp;
            // options has no isNull check; if the cursor returns null here, the converter maps it
            // to an empty list.
            _tmp = _cursor.getString(_cursorIndexOfOptions);
            _tmpOptions = QBankOptionsListTypeConverter.stringToSomeObjectList(_tmp);
            final String _tmpUsersAnswer;
            if (_cursor.isNull(_cursorIndexOfUsersAnswer)) {
              _tmpUsersAnswer = null;
            } else {
              _tmpUsersAnswer = _cursor.getString(_cursorIndexOfUsersAnswer);
            }
            final String _tmpOption_id;
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _tmpOption_id = null;
            } else {
              _tmpOption_id = _cursor.getString(_cursorIndexOfOptionId);
            }
            final int _tmpQuestion_type;
            _tmpQuestion_type = _cursor.getInt(_cursorIndexOfQuestionType);
            final String _tmpUnquie_exam_id;
            if (_cursor.isNull(_cursorIndexOfUnquieExamId)) {
              _tmpUnquie_exam_id = null;
            } else {
              _tmpUnquie_exam_id = _cursor.getString(_cursorIndexOfUnquieExamId);
            }
            // Arguments follow the model constructor, not the column order: correct_percentage is
            // passed after question_type, near the end. Since most are Strings, a misordered
            // argument still compiles but lands in the wrong field.
            _item = new CustomPaperQuestionModel(_tmpUid,_tmpId,_tmpCourse_id,_tmpSubject_id,_tmpTopic_id,_tmpQbank_topic_id,_tmpQuestion,_tmpMath_library,_tmpQuestion_image,_tmpAnswer,_tmpExplanation,_tmpExplanation_image,_tmpReference,_tmpPositive_marks,_tmpNegative_marks,_tmpQue_number,_tmpCreated_on,_tmpModified_on,_tmpQuestion_id,_tmpQuestion_unique_id,_tmpTopic_title,_tmpQuestion_order_id,_tmpBookmark_status,_tmpQuestion_order_no,_tmpOptions,_tmpUsersAnswer,_tmpOption_id,_tmpQuestion_type,_tmpCorrect_percentage,_tmpUnquie_exam_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the statement stays acquired for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared statement only when the callable is garbage-collected, because the
        // LiveData may rerun the query at any time before that.
        _statement.release();
      }
    });
  }

  @Override
  public List<CustomPaperQuestionModel> loadAllByQuizId(final String unquie_exam_id) {
    // Unlike getAll, this reads once on the caller's thread and returns a plain list.
    final String _sql = "SELECT * FROM CustomPaperQuestionModel WHERE unquie_exam_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null exam id binds NULL, which equals nothing in SQL, so loadAllByQuizId(null) returns an
    // empty list.
    if (unquie_exam_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unquie_exam_id);
    }
    // The check runs after binding but before the query, so a call inside a suspending transaction
    // fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based index lookup and row mapping as getAll; a change to one copy of this
      // mapping must be mirrored in the other.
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
      final int _cursorIndexOfUnquieExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "unquie_exam_id");
      final List<CustomPaperQuestionModel> _result = new ArrayList<CustomPaperQuestionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomPaperQuestionModel _item;
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpCourse_id;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourse_id = null;
        } else {
          _tmpCourse_id = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpSubject_id;
        if (_cursor.isNull(_cursorIndexOfSubjectId)) {
          _tmpSubject_id = null;
        } else {
          _tmpSubject_id = _cursor.getString(_cursorIndexOfSubjectId);
        }
        final String _tmpTopic_id;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopic_id = null;
        } else {
          _tmpTopic_id = _cursor.getString(_cursorIndexOfTopicId);
        }
        final String _tmpQbank_topic_id;
        if (_cursor.isNull(_cursorIndexOfQbankTopicId)) {
          _tmpQbank_topic_id = null;
        } else {
          _tmpQbank_topic_id = _cursor.getString(_cursorIndexOfQbankTopicId);
        }
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        final String _tmpMath_library;
        if (_cursor.isNull(_cursorIndexOfMathLibrary)) {
          _tmpMath_library = null;
        } else {
          _tmpMath_library = _cursor.getString(_cursorIndexOfMathLibrary);
        }
        final String _tmpQuestion_image;
        if (_cursor.isNull(_cursorIndexOfQuestionImage)) {
          _tmpQuestion_image = null;
        } else {
          _tmpQuestion_image = _cursor.getString(_cursorIndexOfQuestionImage);
        }
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        }
        final String _tmpExplanation;
        if (_cursor.isNull(_cursorIndexOfExplanation)) {
          _tmpExplanation = null;
        } else {
          _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
        }
        final String _tmpExplanation_image;
        if (_cursor.isNull(_cursorIndexOfExplanationImage)) {
          _tmpExplanation_image = null;
        } else {
          _tmpExplanation_image = _cursor.getString(_cursorIndexOfExplanationImage);
        }
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final String _tmpPositive_marks;
        if (_cursor.isNull(_cursorIndexOfPositiveMarks)) {
          _tmpPositive_marks = null;
        } else {
          _tmpPositive_marks = _cursor.getString(_cursorIndexOfPositiveMarks);
        }
        final String _tmpNegative_marks;
        if (_cursor.isNull(_cursorIndexOfNegativeMarks)) {
          _tmpNegative_marks = null;
        } else {
          _tmpNegative_marks = _cursor.getString(_cursorIndexOfNegativeMarks);
        }
        final String _tmpQue_number;
        if (_cursor.isNull(_cursorIndexOfQueNumber)) {
          _tmpQue_number = null;
        } else {
          _tmpQue_number = _cursor.getString(_cursorIndexOfQueNumber);
        }
        final String _tmpCreated_on;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreated_on = null;
        } else {
          _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final String _tmpModified_on;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmpModified_on = null;
        } else {
          _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        }
        final String _tmpQuestion_id;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestion_id = null;
        } else {
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final String _tmpQuestion_unique_id;
        if (_cursor.isNull(_cursorIndexOfQuestionUniqueId)) {
          _tmpQuestion_unique_id = null;
        } else {
          _tmpQuestion_unique_id = _cursor.getString(_cursorIndexOfQuestionUniqueId);
        }
        final String _tmpTopic_title;
        if (_cursor.isNull(_cursorIndexOfTopicTitle)) {
          _tmpTopic_title = null;
        } else {
          _tmpTopic_title = _cursor.getString(_cursorIndexOfTopicTitle);
        }
        final int _tmpQuestion_order_id;
        _tmpQuestion_order_id = _cursor.getInt(_cursorIndexOfQuestionOrderId);
        final String _tmpBookmark_status;
        if (_cursor.isNull(_cursorIndexOfBookmarkStatus)) {
          _tmpBookmark_status = null;
        } else {
          _tmpBookmark_status = _cursor.getString(_cursorIndexOfBookmarkStatus);
        }
        final String _tmpCorrect_percentage;
        if (_cursor.isNull(_cursorIndexOfCorrectPercentage)) {
          _tmpCorrect_percentage = null;
        } else {
          _tmpCorrect_percentage = _cursor.getString(_cursorIndexOfCorrectPercentage);
        }
        final String _tmpQuestion_order_no;
        if (_cursor.isNull(_cursorIndexOfQuestionOrderNo)) {
          _tmpQuestion_order_no = null;
        } else {
          _tmpQuestion_order_no = _cursor.getString(_cursorIndexOfQuestionOrderNo);
        }
        final List<OptionsModel> _tmpOptions;
        final String _tmp;
        // As in getAll, a null options string becomes an empty list through the converter.
        _tmp = _cursor.getString(_cursorIndexOfOptions);
        _tmpOptions = QBankOptionsListTypeConverter.stringToSomeObjectList(_tmp);
        final String _tmpUsersAnswer;
        if (_cursor.isNull(_cursorIndexOfUsersAnswer)) {
          _tmpUsersAnswer = null;
        } else {
          _tmpUsersAnswer = _cursor.getString(_cursorIndexOfUsersAnswer);
        }
        final String _tmpOption_id;
        if (_cursor.isNull(_cursorIndexOfOptionId)) {
          _tmpOption_id = null;
        } else {
          _tmpOption_id = _cursor.getString(_cursorIndexOfOptionId);
        }
        final int _tmpQuestion_type;
        _tmpQuestion_type = _cursor.getInt(_cursorIndexOfQuestionType);
        final String _tmpUnquie_exam_id;
        if (_cursor.isNull(_cursorIndexOfUnquieExamId)) {
          _tmpUnquie_exam_id = null;
        } else {
          _tmpUnquie_exam_id = _cursor.getString(_cursorIndexOfUnquieExamId);
        }
        // Same constructor argument order as in getAll, with correct_percentage after
        // question_type.
        _item = new CustomPaperQuestionModel(_tmpUid,_tmpId,_tmpCourse_id,_tmpSubject_id,_tmpTopic_id,_tmpQbank_topic_id,_tmpQuestion,_tmpMath_library,_tmpQuestion_image,_tmpAnswer,_tmpExplanation,_tmpExplanation_image,_tmpReference,_tmpPositive_marks,_tmpNegative_marks,_tmpQue_number,_tmpCreated_on,_tmpModified_on,_tmpQuestion_id,_tmpQuestion_unique_id,_tmpTopic_title,_tmpQuestion_order_id,_tmpBookmark_status,_tmpQuestion_order_no,_tmpOptions,_tmpUsersAnswer,_tmpOption_id,_tmpQuestion_type,_tmpCorrect_percentage,_tmpUnquie_exam_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the statement is released right after the single read, since nothing reruns it.
      _statement.release();
    }
  }
}
