/*
 * Implements the question DAO on a RoomDatabase. An insertion adapter binds each QuestionModel
 * field to a 27-parameter INSERT, two shared statements run the delete by quiz id and the
 * answer-state update, and two SELECT methods turn cursor rows back into QuestionModel objects.
 * The options list travels as JSON text through OptionsListTypeConverter in both directions, and
 * the two flags are stored as 1 or 0. Each write runs in its own transaction that is ended in a
 * finally block, and each read closes its cursor and releases its query object there as well.
 */
package com.elromex.education.modules.core.testseries.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elromex.education.modules.core.testseries.model.OptionsModel;
import com.elromex.education.modules.core.testseries.model.QuestionModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TestSeriesQuestionDao_Impl implements TestSeriesQuestionDao {
  // Database that owns the connection and the transactions; every method below asserts against it
  // and runs its statements through it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for one QuestionModel at a time; both insertAll overloads share
  // it.
  private final EntityInsertionAdapter<QuestionModel> __insertionAdapterOfQuestionModel;

  // Reusable compiled DELETE keyed by quiz id. It is acquired before binding and released after
  // execution so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable compiled UPDATE of the answer-state columns, handled with the same acquire and
  // release steps as the delete statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Only prepares the statement holders; no SQL runs until a DAO method is called.
  public TestSeriesQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionModel = new EntityInsertionAdapter<QuestionModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting row fail the statement with an exception. nullif(?, 0)
        // sends NULL instead of a zero uid: a model with uid 0 binds NULL in the first column,
        // while uid 42 binds 42.
        return "INSERT OR ABORT INTO `QuestionModel` (`uid`,`id`,`course_id`,`category_id`,`quiz_id`,`question`,`math_library`,`question_image`,`answer`,`explanation`,`explanation_image`,`reference`,`positive_marks`,`negative_marks`,`que_number`,`created_on`,`modified_on`,`subject_id`,`question_id`,`topic_title`,`question_order_id`,`options`,`usersAnswer`,`option_id`,`question_type`,`isMarkedForReview`,`isMarkedAsGuessed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionModel value) {
        // Indexes are 1-based and must follow the column list in the INSERT exactly: uid is 1,
        // quiz_id is 5, options is 22 and isMarkedAsGuessed is 27.
        stmt.bindLong(1, value.getUid());
        // Each nullable String field binds NULL explicitly when absent rather than passing null to
        // bindString.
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
        if (value.getCategory_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory_id());
        }
        if (value.getQuiz_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuiz_id());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuestion());
        }
        if (value.getMath_library() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMath_library());
        }
        if (value.getQuestion_image() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuestion_image());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAnswer());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExplanation());
        }
        if (value.getExplanation_image() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExplanation_image());
        }
        if (value.getReference() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReference());
        }
        if (value.getPositive_marks() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPositive_marks());
        }
        if (value.getNegative_marks() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNegative_marks());
        }
        if (value.getQue_number() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQue_number());
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreated_on());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getModified_on());
        }
        if (value.getSubject_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSubject_id());
        }
        if (value.getQuestion_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getQuestion_id());
        }
        if (value.getTopic_title() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTopic_title());
        }
        // question_order_id is a primitive int, so it is bound as a number with no null branch.
        stmt.bindLong(21, value.getQuestion_order_id());
        // The options list is written to column 22 as the converter's JSON text, and the check
        // below binds NULL if no text comes back.
        final String _tmp = OptionsListTypeConverter.someObjectListToString(value.getOptions());
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp);
        }
        if (value.getUsersAnswer() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUsersAnswer());
        }
        if (value.getOption_id() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOption_id());
        }
        // question_type is a primitive int as well and is bound directly.
        stmt.bindLong(25, value.getQuestion_type());
        final int _tmp_1;
        // SQLite has no boolean type, so each flag is written as 1 for true and 0 for false. The
        // readers below turn any non-zero value back into true.
        _tmp_1 = value.isMarkedForReview() ? 1 : 0;
        stmt.bindLong(26, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isMarkedAsGuessed() ? 1 : 0;
        stmt.bindLong(27, _tmp_2);
      }
    };
    // Parameter 1 receives the quiz id on each call to delete.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM QuestionModel WHERE quiz_id = ?";
        return _query;
      }
    };
    // Placeholder order is usersAnswer, option_id, isMarkedForReview, isMarkedAsGuessed, then uid;
    // update binds them in that order.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE QuestionModel SET usersAnswer=? ,option_id=?,isMarkedForReview=? ,isMarkedAsGuessed=? WHERE uid =?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final QuestionModel... question_details) {
    // Checks that the call is not made from inside a suspending transaction before the blocking
    // work starts.
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction. If any insert throws, for example on an ABORT conflict,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row from this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionModel.insert(question_details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<QuestionModel> question_details) {
    // Same flow as the varargs overload. An empty list inserts nothing but still opens and commits
    // a transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionModel.insert(question_details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String quizId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE. It is bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null quizId binds NULL, and quiz_id = NULL is never true in SQL, so such a call deletes
    // nothing.
    if (quizId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, quizId);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so deleting a quiz with no stored questions finishes
      // without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction inside finally, so the shared statement is returned even
      // when execution throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void update(final String usersAnswers, final String option_id,
      final boolean isMarkedForReview, final boolean isMarkedAsGuessed, final long uid) {
    __db.assertNotSuspendingTransaction();
    // Indexes follow the UPDATE placeholders: answer 1, option id 2, review flag 3, guessed flag
    // 4, uid 5.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // A null answer or option id is written as NULL, which clears an earlier choice on that row.
    if (usersAnswers == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, usersAnswers);
    }
    _argIndex = 2;
    if (option_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, option_id);
    }
    _argIndex = 3;
    final int _tmp;
    // Flags use the same 1 and 0 encoding as the INSERT, so the readers decode both paths the same
    // way.
    _tmp = isMarkedForReview ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = isMarkedAsGuessed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    // uid picks the row. If no row has that uid, nothing changes and no error is raised, because
    // the affected count is ignored.
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned in finally like the delete statement, so a failed update does not keep the shared
      // statement checked out.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public List<QuestionModel> getAll() {
    final String _sql = "SELECT * FROM QuestionModel";
    // Takes a pooled query object sized for zero arguments. It must be released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT outside any explicit transaction and returns a cursor that the finally block
    // closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws here
      // instead of reading the wrong data.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_id");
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
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_title");
      final int _cursorIndexOfQuestionOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_order_id");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfUsersAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "usersAnswer");
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
      final int _cursorIndexOfIsMarkedForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarkedForReview");
      final int _cursorIndexOfIsMarkedAsGuessed = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarkedAsGuessed");
      // The list is pre-sized to the row count. An empty table gives an empty list, never null.
      final List<QuestionModel> _result = new ArrayList<QuestionModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuestionModel _item;
        final long _tmpUid;
        // uid is read as a long, matching the bindLong used when rows are written.
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCourse_id;
        _tmpCourse_id = _cursor.getString(_cursorIndexOfCourseId);
        final String _tmpCategory_id;
        _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpQuiz_id;
        _tmpQuiz_id = _cursor.getString(_cursorIndexOfQuizId);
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
        final String _tmpSubject_id;
        _tmpSubject_id = _cursor.getString(_cursorIndexOfSubjectId);
        final String _tmpQuestion_id;
        _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        final String _tmpTopic_title;
        _tmpTopic_title = _cursor.getString(_cursorIndexOfTopicTitle);
        final int _tmpQuestion_order_id;
        // question_order_id and question_type are read as ints, matching the primitive fields
        // bound on insert.
        _tmpQuestion_order_id = _cursor.getInt(_cursorIndexOfQuestionOrderId);
        final List<OptionsModel> _tmpOptions;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfOptions);
        // The options JSON is parsed back into OptionsModel objects. A NULL options column becomes
        // an empty list through the converter.
        _tmpOptions = OptionsListTypeConverter.stringToSomeObjectList(_tmp);
        final String _tmpUsersAnswer;
        _tmpUsersAnswer = _cursor.getString(_cursorIndexOfUsersAnswer);
        final String _tmpOption_id;
        _tmpOption_id = _cursor.getString(_cursorIndexOfOptionId);
        final int _tmpQuestion_type;
        _tmpQuestion_type = _cursor.getInt(_cursorIndexOfQuestionType);
        final boolean _tmpIsMarkedForReview;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMarkedForReview);
        // Any non-zero stored value counts as true, matching the 1 or 0 written on insert and
        // update.
        _tmpIsMarkedForReview = _tmp_1 != 0;
        final boolean _tmpIsMarkedAsGuessed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarkedAsGuessed);
        _tmpIsMarkedAsGuessed = _tmp_2 != 0;
        // Arguments follow the column order. Adding a column means changing the INSERT, its binds,
        // these index lookups and this constructor call together.
        _item = new QuestionModel(_tmpUid,_tmpId,_tmpCourse_id,_tmpCategory_id,_tmpQuiz_id,_tmpQuestion,_tmpMath_library,_tmpQuestion_image,_tmpAnswer,_tmpExplanation,_tmpExplanation_image,_tmpReference,_tmpPositive_marks,_tmpNegative_marks,_tmpQue_number,_tmpCreated_on,_tmpModified_on,_tmpSubject_id,_tmpQuestion_id,_tmpTopic_title,_tmpQuestion_order_id,_tmpOptions,_tmpUsersAnswer,_tmpOption_id,_tmpQuestion_type,_tmpIsMarkedForReview,_tmpIsMarkedAsGuessed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on success and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuestionModel> loadAllByQuizId(final String quizId) {
    // Same column mapping as getAll, limited to the rows of one quiz.
    final String _sql = "SELECT * FROM QuestionModel WHERE quiz_id = ?";
    // Pooled query object sized for the one quiz id argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null quizId binds NULL, and quiz_id = NULL matches no row, so the result is an empty list.
    if (quizId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quizId);
    }
    // The argument is bound before the assertion and the query, and the statement is released in
    // finally on every path after the query starts.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up column positions by name once per call. A missing column throws before any row is
      // read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_id");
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
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_title");
      final int _cursorIndexOfQuestionOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_order_id");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfUsersAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "usersAnswer");
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
      final int _cursorIndexOfIsMarkedForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarkedForReview");
      final int _cursorIndexOfIsMarkedAsGuessed = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarkedAsGuessed");
      // No matching rows gives an empty list, never null.
      final List<QuestionModel> _result = new ArrayList<QuestionModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuestionModel _item;
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCourse_id;
        _tmpCourse_id = _cursor.getString(_cursorIndexOfCourseId);
        final String _tmpCategory_id;
        _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpQuiz_id;
        _tmpQuiz_id = _cursor.getString(_cursorIndexOfQuizId);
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
        final String _tmpSubject_id;
        _tmpSubject_id = _cursor.getString(_cursorIndexOfSubjectId);
        final String _tmpQuestion_id;
        _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        final String _tmpTopic_title;
        _tmpTopic_title = _cursor.getString(_cursorIndexOfTopicTitle);
        final int _tmpQuestion_order_id;
        _tmpQuestion_order_id = _cursor.getInt(_cursorIndexOfQuestionOrderId);
        final List<OptionsModel> _tmpOptions;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfOptions);
        // As in getAll, a NULL options column becomes an empty list.
        _tmpOptions = OptionsListTypeConverter.stringToSomeObjectList(_tmp);
        final String _tmpUsersAnswer;
        _tmpUsersAnswer = _cursor.getString(_cursorIndexOfUsersAnswer);
        final String _tmpOption_id;
        _tmpOption_id = _cursor.getString(_cursorIndexOfOptionId);
        final int _tmpQuestion_type;
        _tmpQuestion_type = _cursor.getInt(_cursorIndexOfQuestionType);
        final boolean _tmpIsMarkedForReview;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMarkedForReview);
        // A non-zero flag value decodes to true, as in getAll.
        _tmpIsMarkedForReview = _tmp_1 != 0;
        final boolean _tmpIsMarkedAsGuessed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMarkedAsGuessed);
        _tmpIsMarkedAsGuessed = _tmp_2 != 0;
        // Argument order must stay in step with getAll and the INSERT column list.
        _item = new QuestionModel(_tmpUid,_tmpId,_tmpCourse_id,_tmpCategory_id,_tmpQuiz_id,_tmpQuestion,_tmpMath_library,_tmpQuestion_image,_tmpAnswer,_tmpExplanation,_tmpExplanation_image,_tmpReference,_tmpPositive_marks,_tmpNegative_marks,_tmpQue_number,_tmpCreated_on,_tmpModified_on,_tmpSubject_id,_tmpQuestion_id,_tmpTopic_title,_tmpQuestion_order_id,_tmpOptions,_tmpUsersAnswer,_tmpOption_id,_tmpQuestion_type,_tmpIsMarkedForReview,_tmpIsMarkedAsGuessed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen here whether the loop finishes or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
