/*
 * Stores and reads per-video playback records in the VideoPlayStatusModel table through Room,
 * implementing VideosPlayStatusDao. The constructor builds three reusable statements over one
 * RoomDatabase: a full-row insert, a full-row update keyed by vid, and a partial update of
 * videoId, video_otp and time_palyed. Each write runs inside its own transaction. The transaction
 * is marked successful only after the statement finishes, so an exception ends it without a
 * commit. Reads look up rows by videoId or read the whole table, copy every column of each row
 * onto a new model, and always close the cursor and release the pooled query in a finally block.
 */
package com.elromex.education.modules.core.videos.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elromex.education.modules.core.videos.model.VideoPlayStatusModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideosPlayStatusDao_Impl implements VideosPlayStatusDao {
    // Database that every statement and query runs against; it also owns the transactions that the
    // write methods open and end.
    private final RoomDatabase __db;

    // Reusable insert of all eleven columns of a model; only insert uses it.
    private final EntityInsertionAdapter<VideoPlayStatusModel> __insertionAdapterOfVideoPlayStatusModel;

    // Reusable full-row update matched on vid; only updateDownloadStatus uses it.
    private final EntityDeletionOrUpdateAdapter<VideoPlayStatusModel> __updateAdapterOfVideoPlayStatusModel;

    // Shared statement behind update. It is acquired for each call and must be released afterwards
    // so the same compiled statement can be reused.
    private final SharedSQLiteStatement __updateStatement;

    // Only builds the adapter and statement objects; each one supplies its SQL text through
    // createQuery, and nothing touches the database here.
    public VideosPlayStatusDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVideoPlayStatusModel = new EntityInsertionAdapter<VideoPlayStatusModel>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound vid of 0 into NULL, so a model whose vid is still 0
                // is inserted with a NULL key value rather than 0. OR ABORT makes a constraint
                // conflict abort the statement and throw.
                return "INSERT OR ABORT INTO `VideoPlayStatusModel` (`vid`,`videoId`,`video_otp`,`time_palyed`,`duration`,`isDownloaded`,`media_id`,`offline_video_otp`,`offline_playback_info`,`topic_name`,`faculty_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoPlayStatusModel value) {
                // Placeholders are bound by position, in the order of the column list in the query
                // above. Nullable strings get bindNull rather than a placeholder text.
                stmt.bindLong(1, value.getVid());
                if (value.getVideoId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getVideoId());
                }
                if (value.getVideo_otp() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVideo_otp());
                }
                stmt.bindLong(4, value.getTime_palyed());
                if (value.getDuration() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDuration());
                }
                final int _tmp;
                // The boolean is stored as an integer, 1 for true and 0 for false; the readers
                // turn it back with a non-zero test.
                _tmp = value.isDownloaded() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                if (value.getMedia_id() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMedia_id());
                }
                if (value.getOffline_video_otp() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getOffline_video_otp());
                }
                if (value.getOffline_playback_info() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getOffline_playback_info());
                }
                if (value.getTopic_name() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTopic_name());
                }
                if (value.getFaculty_name() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getFaculty_name());
                }
            }
        };
        this.__updateAdapterOfVideoPlayStatusModel = new EntityDeletionOrUpdateAdapter<VideoPlayStatusModel>(__db) {
            @Override
            public String createQuery() {
                // Sets every column, including vid itself, on the row whose vid equals the model's
                // vid. A model whose vid matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `VideoPlayStatusModel` SET `vid` = ?,`videoId` = ?,`video_otp` = ?,`time_palyed` = ?,`duration` = ?,`isDownloaded` = ?,`media_id` = ?,`offline_video_otp` = ?,`offline_playback_info` = ?,`topic_name` = ?,`faculty_name` = ? WHERE `vid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoPlayStatusModel value) {
                // Bindings 1 to 11 mirror the insert adapter exactly; binding 12 feeds the WHERE
                // clause.
                stmt.bindLong(1, value.getVid());
                if (value.getVideoId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getVideoId());
                }
                if (value.getVideo_otp() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVideo_otp());
                }
                stmt.bindLong(4, value.getTime_palyed());
                if (value.getDuration() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDuration());
                }
                final int _tmp;
                _tmp = value.isDownloaded() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                if (value.getMedia_id() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMedia_id());
                }
                if (value.getOffline_video_otp() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getOffline_video_otp());
                }
                if (value.getOffline_playback_info() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getOffline_playback_info());
                }
                if (value.getTopic_name() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTopic_name());
                }
                if (value.getFaculty_name() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getFaculty_name());
                }
                // The same vid is bound again for the WHERE clause, so a model with vid 7 rewrites
                // only the row whose vid is 7.
                stmt.bindLong(12, value.getVid());
            }
        };
        this.__updateStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Touches only three columns; duration, isDownloaded, media_id, the offline fields
                // and the names keep their stored values.
                return "UPDATE VideoPlayStatusModel SET videoId=? ,video_otp=?,time_palyed=? WHERE vid =?";
            }
        };
    }

    @Override
    public void insert(final VideoPlayStatusModel videoPlayStatusModel) {
        // Room check that rejects this blocking call when it is made inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An OR ABORT conflict throws here. That skips setTransactionSuccessful, so
            // endTransaction rolls the insert back.
            __insertionAdapterOfVideoPlayStatusModel.insert(videoPlayStatusModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateDownloadStatus(final VideoPlayStatusModel videoPlayStatusModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the update for this one model; the affected-row count it returns is
            // ignored.
            __updateAdapterOfVideoPlayStatusModel.handle(videoPlayStatusModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final String videoId, final String video_otp, final long time_palyed, final long vid) {
        __db.assertNotSuspendingTransaction();
        // The statement is taken from the shared holder before binding; every path below must hand
        // it back through release.
        final SupportSQLiteStatement _stmt = __updateStatement.acquire();
        // A null videoId or video_otp writes SQL NULL into that column.
        if (videoId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, videoId);
        }
        if (video_otp == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, video_otp);
        }
        _stmt.bindLong(3, time_palyed);
        // vid selects the row. If no row has that vid, executeUpdateDelete affects 0 rows and the
        // method returns normally.
        _stmt.bindLong(4, vid);
        // Binding happens before the transaction opens; only the execution runs inside it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after the transaction ends, even when execution throws, so the shared
            // statement is always available for the next call.
            __updateStatement.release(_stmt);
        }
    }

    @Override
    public VideoPlayStatusModel getPlayedTime(final String videoID) {
        // Matches on videoId, not on the vid key.
        final String _sql = "SELECT * FROM VideoPlayStatusModel WHERE videoId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null videoID binds NULL, and videoId = NULL is never true in SQL, so the method then
        // returns null.
        if (videoID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, videoID);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once, before any row is read; a missing column
            // throws at this point.
            final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
            final int _cursorIndexOfVideoOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "video_otp");
            final int _cursorIndexOfTimePalyed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_palyed");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
            final int _cursorIndexOfOfflineVideoOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_video_otp");
            final int _cursorIndexOfOfflinePlaybackInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_playback_info");
            final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_name");
            final int _cursorIndexOfFacultyName = CursorUtil.getColumnIndexOrThrow(_cursor, "faculty_name");
            final VideoPlayStatusModel _result;
            // Only the first matching row is mapped. The query has no ORDER BY, so when several
            // rows share a videoId, it does not fix which row comes first.
            if(_cursor.moveToFirst()) {
                _result = new VideoPlayStatusModel();
                final long _tmpVid;
                _tmpVid = _cursor.getLong(_cursorIndexOfVid);
                _result.setVid(_tmpVid);
                final String _tmpVideoId;
                _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
                _result.setVideoId(_tmpVideoId);
                final String _tmpVideo_otp;
                _tmpVideo_otp = _cursor.getString(_cursorIndexOfVideoOtp);
                _result.setVideo_otp(_tmpVideo_otp);
                final long _tmpTime_palyed;
                _tmpTime_palyed = _cursor.getLong(_cursorIndexOfTimePalyed);
                _result.setTime_palyed(_tmpTime_palyed);
                final String _tmpDuration;
                _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                _result.setDuration(_tmpDuration);
                final boolean _tmpIsDownloaded;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
                // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
                _tmpIsDownloaded = _tmp != 0;
                _result.setDownloaded(_tmpIsDownloaded);
                final String _tmpMedia_id;
                _tmpMedia_id = _cursor.getString(_cursorIndexOfMediaId);
                _result.setMedia_id(_tmpMedia_id);
                final String _tmpOffline_video_otp;
                _tmpOffline_video_otp = _cursor.getString(_cursorIndexOfOfflineVideoOtp);
                _result.setOffline_video_otp(_tmpOffline_video_otp);
                final String _tmpOffline_playback_info;
                _tmpOffline_playback_info = _cursor.getString(_cursorIndexOfOfflinePlaybackInfo);
                _result.setOffline_playback_info(_tmpOffline_playback_info);
                final String _tmpTopic_name;
                _tmpTopic_name = _cursor.getString(_cursorIndexOfTopicName);
                _result.setTopic_name(_tmpTopic_name);
                final String _tmpFaculty_name;
                _tmpFaculty_name = _cursor.getString(_cursorIndexOfFacultyName);
                _result.setFaculty_name(_tmpFaculty_name);
            } else {
                // No match gives null rather than an empty model, so callers must check the result
                // for null.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on every path, including
            // exceptions thrown while mapping.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<VideoPlayStatusModel> getAll() {
        final String _sql = "SELECT * FROM VideoPlayStatusModel";
        // The query takes no arguments, so it is acquired with zero bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
            final int _cursorIndexOfVideoOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "video_otp");
            final int _cursorIndexOfTimePalyed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_palyed");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
            final int _cursorIndexOfOfflineVideoOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_video_otp");
            final int _cursorIndexOfOfflinePlaybackInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_playback_info");
            final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_name");
            final int _cursorIndexOfFacultyName = CursorUtil.getColumnIndexOrThrow(_cursor, "faculty_name");
            // Capacity is preset to the row count. An empty table gives an empty list, never null.
            final List<VideoPlayStatusModel> _result = new ArrayList<VideoPlayStatusModel>(_cursor.getCount());
            // Each row produces a new model, with all eleven columns mapped the same way as in
            // getPlayedTime.
            while(_cursor.moveToNext()) {
                final VideoPlayStatusModel _item;
                _item = new VideoPlayStatusModel();
                final long _tmpVid;
                _tmpVid = _cursor.getLong(_cursorIndexOfVid);
                _item.setVid(_tmpVid);
                final String _tmpVideoId;
                _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
                _item.setVideoId(_tmpVideoId);
                final String _tmpVideo_otp;
                _tmpVideo_otp = _cursor.getString(_cursorIndexOfVideoOtp);
                _item.setVideo_otp(_tmpVideo_otp);
                final long _tmpTime_palyed;
                _tmpTime_palyed = _cursor.getLong(_cursorIndexOfTimePalyed);
                _item.setTime_palyed(_tmpTime_palyed);
                final String _tmpDuration;
                _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                _item.setDuration(_tmpDuration);
                final boolean _tmpIsDownloaded;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
                _tmpIsDownloaded = _tmp != 0;
                _item.setDownloaded(_tmpIsDownloaded);
                final String _tmpMedia_id;
                _tmpMedia_id = _cursor.getString(_cursorIndexOfMediaId);
                _item.setMedia_id(_tmpMedia_id);
                final String _tmpOffline_video_otp;
                _tmpOffline_video_otp = _cursor.getString(_cursorIndexOfOfflineVideoOtp);
                _item.setOffline_video_otp(_tmpOffline_video_otp);
                final String _tmpOffline_playback_info;
                _tmpOffline_playback_info = _cursor.getString(_cursorIndexOfOfflinePlaybackInfo);
                _item.setOffline_playback_info(_tmpOffline_playback_info);
                final String _tmpTopic_name;
                _tmpTopic_name = _cursor.getString(_cursorIndexOfTopicName);
                _item.setTopic_name(_tmpTopic_name);
                final String _tmpFaculty_name;
                _tmpFaculty_name = _cursor.getString(_cursorIndexOfFacultyName);
                _item.setFaculty_name(_tmpFaculty_name);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean isDataInserted(final String videoID) {
        // Same query as getPlayedTime, but only whether a row exists and one column value affect
        // the result.
        final String _sql = "SELECT * FROM VideoPlayStatusModel WHERE videoId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null videoID can match no row, so the result is then false.
        if (videoID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, videoID);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            if(_cursor.moveToFirst()) {
                // first column of the row is read as the boolean result
                final int _tmp;
                _tmp = _cursor.getInt(0);
                // Returns true only when a row matched and the value read is non-zero; an empty
                // result gives false.
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            // Closing and releasing here frees the cursor and returns the pooled query even if
            // reading the row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
