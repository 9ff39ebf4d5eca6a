/*
 * Stores and reads study-report time frames in table_study_report_time_frame through a
 * RoomDatabase. Each row holds a key, an article id, a user id, start and end times, and a data
 * type. Insert, update and delete each run one adapter statement in its own transaction, while
 * deleteByInfo and insertOrUpdate run interface default logic inside a transaction. The four read
 * methods bind their filters, run a pooled query, map each row by column name into
 * StudyReportTimeFrameEntity, and close the cursor and return the statement in finally. All
 * methods share the single __db handle and the three adapters built in the constructor.
 */
package org.melvotro.geekTimeKtx.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StudyReportTimeFrameDao_Impl implements StudyReportTimeFrameDao {
    // Single database handle shared by every method and handed to each adapter; every transaction
    // and query below goes through it.
    private final RoomDatabase __db;

    // Built once in the constructor; it reuses one compiled INSERT statement across calls and
    // binds an entity's six fields into it.
    private final EntityInsertionAdapter<StudyReportTimeFrameEntity> __insertionAdapterOfStudyReportTimeFrameEntity;

    // Deletes by primary key only, so the other fields of the passed entity do not affect which
    // row is removed.
    private final EntityDeletionOrUpdateAdapter<StudyReportTimeFrameEntity> __deletionAdapterOfStudyReportTimeFrameEntity;

    // Rewrites all six columns of the row whose pk_id equals the entity's id.
    private final EntityDeletionOrUpdateAdapter<StudyReportTimeFrameEntity> __updateAdapterOfStudyReportTimeFrameEntity;

    public StudyReportTimeFrameDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStudyReportTimeFrameEntity = new EntityInsertionAdapter<StudyReportTimeFrameEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 gets a key
                // chosen by the database instead of 0. A non-zero id is kept, and OR REPLACE
                // removes any existing row that clashes on a unique constraint before writing this
                // one. For example, id 0 inserts a new row, while id 7 overwrites the row whose
                // pk_id is 7.
                return "INSERT OR REPLACE INTO `table_study_report_time_frame` (`pk_id`,`article_id`,`user_id`,`start_time`,`end_time`,`data_type`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StudyReportTimeFrameEntity value) {
                // Positions 1 to 6 follow the column list above. The nullable string ids are bound
                // as NULL rather than passed to bindString, which does not accept null.
                stmt.bindLong(1, value.getId());
                if (value.getAid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAid());
                }
                if (value.getUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUid());
                }
                stmt.bindLong(4, value.getSt());
                stmt.bindLong(5, value.getEt());
                stmt.bindLong(6, value.getDataType());
            }
        };
        this.__deletionAdapterOfStudyReportTimeFrameEntity = new EntityDeletionOrUpdateAdapter<StudyReportTimeFrameEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `table_study_report_time_frame` WHERE `pk_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StudyReportTimeFrameEntity value) {
                // Only the id is bound, matching the single placeholder in the DELETE.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfStudyReportTimeFrameEntity = new EntityDeletionOrUpdateAdapter<StudyReportTimeFrameEntity>(__db) {
            @Override
            public String createQuery() {
                // The id is bound both as the new pk_id and in WHERE, so the key never changes. If
                // no row has that id, nothing is updated and no error is raised. OR ABORT makes a
                // constraint violation throw and undo this statement.
                return "UPDATE OR ABORT `table_study_report_time_frame` SET `pk_id` = ?,`article_id` = ?,`user_id` = ?,`start_time` = ?,`end_time` = ?,`data_type` = ? WHERE `pk_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StudyReportTimeFrameEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getAid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAid());
                }
                if (value.getUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUid());
                }
                stmt.bindLong(4, value.getSt());
                stmt.bindLong(5, value.getEt());
                stmt.bindLong(6, value.getDataType());
                // The seventh placeholder is the WHERE key and must stay equal to position 1, or
                // the update would move the row to a new key.
                stmt.bindLong(7, value.getId());
            }
        };
    }

    @Override
    public void delete(final StudyReportTimeFrameEntity entity) {
        // Throws if called from within a suspending coroutine transaction, where this blocking
        // method must not run; the write then runs in its own transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, which is dropped here, so deleting an
            // entity that is absent is a silent no-op.
            __deletionAdapterOfStudyReportTimeFrameEntity.handle(entity);
            // Marking success before endTransaction commits the write; if handle throws, this line
            // is skipped and endTransaction rolls the write back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final StudyReportTimeFrameEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row id SQLite returns is not passed back, so a caller holding an entity with id
            // 0 does not learn the key that was assigned.
            __insertionAdapterOfStudyReportTimeFrameEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final StudyReportTimeFrameEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An entity whose id matches no row changes nothing, and the affected-row count is
            // discarded.
            __updateAdapterOfStudyReportTimeFrameEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the interface's default implementation inside a transaction.
    @Override
    public void deleteByInfo(final String aid, final String uid, final int dataType, final long startTime) {
        __db.beginTransaction();
        try {
            // Anything the interface default does through this DAO's methods happens while this
            // transaction is open, so its steps commit together.
            StudyReportTimeFrameDao.DefaultImpls.deleteByInfo(this, aid, uid, dataType, startTime);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the interface's default implementation inside a transaction.
    @Override
    public void insertOrUpdate(final StudyReportTimeFrameEntity entity) {
        __db.beginTransaction();
        try {
            // If the default logic throws, setTransactionSuccessful is never reached and
            // endTransaction rolls back every write made inside it.
            StudyReportTimeFrameDao.DefaultImpls.insertOrUpdate(this, entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public StudyReportTimeFrameEntity getTop1EntityByAidAndUid(final String aid, final String uid,
                                                               final int dataType) {
        // SQLite matches table names case-insensitively, so this uppercase name reads the same
        // table the adapters write. Sorting by start_time descending with LIMIT 1 yields the
        // latest frame: given rows starting at 100 and 250, the row at 250 is returned. When start
        // times are equal, which row wins is not fixed.
        final String _sql = "SELECT * FROM TABLE_STUDY_REPORT_TIME_FRAME WHERE article_id = ? AND user_id = ? AND data_type = ? ORDER BY start_time DESC LIMIT 1";
        // acquire takes a statement from Room's shared pool, sized here for three arguments. It is
        // returned by release in the finally block and must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // A null aid is bound as NULL, and article_id = NULL is never true in SQL. A null aid or
        // uid therefore returns no row rather than rows whose ids are null.
        if (aid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, aid);
        }
        if (uid == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, uid);
        }
        _statement.bindLong(3, dataType);
        __db.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied and null passes no cancellation signal; the cursor is
        // read on this thread and closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter, but
            // a missing column throws here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_id");
            final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfSt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
            final StudyReportTimeFrameEntity _result;
            // With no matching row, _result stays null and the caller receives null.
            if (_cursor.moveToFirst()) {
                final long _tmpPkId;
                _tmpPkId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAid;
                // article_id and user_id may be NULL in stored rows and are read back as null. The
                // numeric columns use getLong and getInt, which yield 0 for NULL.
                if (_cursor.isNull(_cursorIndexOfAid)) {
                    _tmpAid = null;
                } else {
                    _tmpAid = _cursor.getString(_cursorIndexOfAid);
                }
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                final long _tmpSt;
                _tmpSt = _cursor.getLong(_cursorIndexOfSt);
                final long _tmpEt;
                _tmpEt = _cursor.getLong(_cursorIndexOfEt);
                final int _tmpDataType;
                _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
                // The constructor arguments are ordered id, article id, user id, start, end, data
                // type, and must match the entity's constructor.
                _result = new StudyReportTimeFrameEntity(_tmpPkId,_tmpAid,_tmpUid,_tmpSt,_tmpEt,_tmpDataType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both steps run even on
            // exceptions, so the pooled query is freed for reuse.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<StudyReportTimeFrameEntity> getEntitiesByAidAndUid(final String aid, final String uid,
                                                                   final int dataType) {
        // Same filter as getTop1EntityByAidAndUid but with no ordering or limit, so every matching
        // frame is returned in whatever order SQLite yields.
        final String _sql = "SELECT * FROM TABLE_STUDY_REPORT_TIME_FRAME WHERE article_id = ? AND user_id = ? AND data_type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (aid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, aid);
        }
        if (uid == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, uid);
        }
        _statement.bindLong(3, dataType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_id");
            final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfSt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
            // getCount presizes the list; with no matches the method returns an empty list, never
            // null.
            final List<StudyReportTimeFrameEntity> _result = new ArrayList<StudyReportTimeFrameEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final StudyReportTimeFrameEntity _item;
                final long _tmpPkId;
                _tmpPkId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAid;
                if (_cursor.isNull(_cursorIndexOfAid)) {
                    _tmpAid = null;
                } else {
                    _tmpAid = _cursor.getString(_cursorIndexOfAid);
                }
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                final long _tmpSt;
                _tmpSt = _cursor.getLong(_cursorIndexOfSt);
                final long _tmpEt;
                _tmpEt = _cursor.getLong(_cursorIndexOfEt);
                final int _tmpDataType;
                _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
                _item = new StudyReportTimeFrameEntity(_tmpPkId,_tmpAid,_tmpUid,_tmpSt,_tmpEt,_tmpDataType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public StudyReportTimeFrameEntity getEntityByAidAndUidAndStartTime(final String aid,
                                                                       final String uid, final int dataType, final long startTime) {
        // There is no LIMIT or ORDER BY, so if several rows share these four values, moveToFirst
        // below takes whichever row SQLite returns first.
        final String _sql = "SELECT * FROM TABLE_STUDY_REPORT_TIME_FRAME WHERE article_id = ? AND user_id = ? AND data_type = ? AND start_time = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        if (aid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, aid);
        }
        if (uid == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, uid);
        }
        _statement.bindLong(3, dataType);
        // startTime must equal the stored start_time exactly; no range or nearest match is
        // applied.
        _statement.bindLong(4, startTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_id");
            final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfSt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
            final StudyReportTimeFrameEntity _result;
            if (_cursor.moveToFirst()) {
                final long _tmpPkId;
                _tmpPkId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAid;
                if (_cursor.isNull(_cursorIndexOfAid)) {
                    _tmpAid = null;
                } else {
                    _tmpAid = _cursor.getString(_cursorIndexOfAid);
                }
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                final long _tmpSt;
                _tmpSt = _cursor.getLong(_cursorIndexOfSt);
                final long _tmpEt;
                _tmpEt = _cursor.getLong(_cursorIndexOfEt);
                final int _tmpDataType;
                _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
                _result = new StudyReportTimeFrameEntity(_tmpPkId,_tmpAid,_tmpUid,_tmpSt,_tmpEt,_tmpDataType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<StudyReportTimeFrameEntity> getEntitiesBydUid(final String uid) {
        // Filters only by user, so frames for every article and data type of that user are
        // returned; a null uid matches nothing.
        final String _sql = "SELECT * FROM TABLE_STUDY_REPORT_TIME_FRAME WHERE user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (uid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_id");
            final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfSt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
            final List<StudyReportTimeFrameEntity> _result = new ArrayList<StudyReportTimeFrameEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final StudyReportTimeFrameEntity _item;
                final long _tmpPkId;
                _tmpPkId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAid;
                if (_cursor.isNull(_cursorIndexOfAid)) {
                    _tmpAid = null;
                } else {
                    _tmpAid = _cursor.getString(_cursorIndexOfAid);
                }
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                final long _tmpSt;
                _tmpSt = _cursor.getLong(_cursorIndexOfSt);
                final long _tmpEt;
                _tmpEt = _cursor.getLong(_cursorIndexOfEt);
                final int _tmpDataType;
                _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
                _item = new StudyReportTimeFrameEntity(_tmpPkId,_tmpAid,_tmpUid,_tmpSt,_tmpEt,_tmpDataType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Every column maps to a long, int or String, so no type converters are needed and the list is
    // empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
