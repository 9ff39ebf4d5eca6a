/*
 * Inserts, deletes and queries report rows in the RoomDatabase held in __db. Insert and delete
 * each run one adapter statement inside an explicit transaction, through CoroutinesRoom.execute,
 * which resumes the caller's continuation with the result. The two queries bind their arguments
 * before the work is dispatched, read cursor columns by name into ReportInfoEntity objects, and in
 * finally close the cursor and give the pooled statement back. Both adapters and all queries share
 * that one database handle.
 */
package org.melvotro.geekTimeKtx.funtion.report.core.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO over `table_report_info`, as Room's processor generates it: rows are read and written as
 * ReportInfoEntity with 16 columns, in the entity's field order; every value is bound as a
 * parameter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportInfoDao_Impl implements ReportInfoDao {
  // Every statement and transaction in this class goes through this handle, which is supplied by
  // the database's reportInfoDao.
  private final RoomDatabase __db;

  // Because the insert uses OR REPLACE, an entity whose primary key matches an existing row
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<ReportInfoEntity> __insertionAdapterOfReportInfoEntity;

  // Compiles the delete-by-key statement that delete runs.
  private final EntityDeletionOrUpdateAdapter<ReportInfoEntity> __deletionAdapterOfReportInfoEntity;

  public ReportInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportInfoEntity = new EntityInsertionAdapter<ReportInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a primary key of 0 into NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `table_report_info` (`primary_key`,`tag`,`type`,`action`,`target`,`create_time`,`last_update_time`,`user_id`,`user_data`,`count`,`session`,`version`,`checker`,`salt`,`extra1`,`extra2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportInfoEntity value) {
        // The key is bound as given, and nullif in the SQL turns 0 into NULL. On an empty table,
        // an entity with key 0 gets the new id 1, while an entity with key 7 replaces row 7 if it
        // exists.
        stmt.bindLong(1, value.getPrimaryKey());
        // tag, target and user_id are NOT NULL columns without defaults. A null value here binds
        // NULL, and the insert then aborts with a constraint error even under OR REPLACE.
        if (value.getTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTag());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getAction());
        if (value.getTarget() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTarget());
        }
        stmt.bindLong(6, value.getCreateTime());
        // The entity names differ from the column names: getUpdateTime fills last_update_time and
        // getUid fills user_id.
        stmt.bindLong(7, value.getUpdateTime());
        if (value.getUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUid());
        }
        if (value.getUserData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserData());
        }
        // count and version are primitive longs, so they are always bound and never NULL.
        stmt.bindLong(10, value.getCount());
        if (value.getSession() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSession());
        }
        stmt.bindLong(12, value.getVersion());
        if (value.getChecker() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChecker());
        }
        if (value.getSalt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSalt());
        }
        if (value.getExtra1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtra1());
        }
        if (value.getExtra2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtra2());
        }
      }
    };
    // Only the primary key identifies the row to delete. All other fields of the entity are
    // ignored.
    this.__deletionAdapterOfReportInfoEntity = new EntityDeletionOrUpdateAdapter<ReportInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_report_info` WHERE `primary_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportInfoEntity value) {
        // A key that matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getPrimaryKey());
      }
    };
  }

  @Override
  public Object insert(final ReportInfoEntity reportInfoEntity,
      final Continuation<? super Long> continuation) {
    // The true flag marks the work as transactional, so Room runs it in its transaction context
    // and the caller suspends until the row id is returned.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction means an exception skips setTransactionSuccessful, and
        // endTransaction then rolls back.
        __db.beginTransaction();
        try {
          // Returns the rowid of the row written. With a key of 0 this is the newly assigned id;
          // with a replaced key it is that same key.
          long _result = __insertionAdapterOfReportInfoEntity.insertAndReturnId(reportInfoEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ReportInfoEntity reportInfoEntity,
      final Continuation<? super Unit> continuation) {
    // Uses the same transactional dispatch as insert. It resumes with Unit because the count of
    // affected rows is not passed back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the key and runs the delete. Its count of removed rows is not used, so
          // deleting a missing row looks the same as deleting an existing one.
          __deletionAdapterOfReportInfoEntity.handle(reportInfoEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryByKey(final long key, final String uid,
      final Continuation<? super ReportInfoEntity> continuation) {
    // Both the key and the user must match, so a row that belongs to a different user_id comes
    // back as null.
    final String _sql = "SELECT * FROM table_report_info WHERE primary_key = ? AND user_id = ?";
    // A pooled statement with two arguments. It is handed back by release in the finally block
    // below and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    _argIndex = 2;
    // A null uid binds NULL. In SQL `user_id = NULL` is never true, so the query returns no row
    // and the result is null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The signal lets cancelling the coroutine abort the pending query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: the read runs outside a transaction, on Room's query context.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReportInfoEntity>() {
      @Override
      public ReportInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up once by column name, and the lookup throws if the column is
          // missing. This keeps the mapping correct whatever column order SELECT * returns.
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserData = CursorUtil.getColumnIndexOrThrow(_cursor, "user_data");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfChecker = CursorUtil.getColumnIndexOrThrow(_cursor, "checker");
          final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
          final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
          final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
          final ReportInfoEntity _result;
          // Reads only the first row. At most one row can match, since primary_key is unique.
          if(_cursor.moveToFirst()) {
            final long _tmpPrimaryKey;
            // Integer columns are read straight into longs. Each text column is checked with
            // isNull first, so SQL NULL becomes a Java null and not an empty string.
            _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final long _tmpType;
            _tmpType = _cursor.getLong(_cursorIndexOfType);
            final long _tmpAction;
            _tmpAction = _cursor.getLong(_cursorIndexOfAction);
            final String _tmpTarget;
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmpTarget = null;
            } else {
              _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpUserData;
            if (_cursor.isNull(_cursorIndexOfUserData)) {
              _tmpUserData = null;
            } else {
              _tmpUserData = _cursor.getString(_cursorIndexOfUserData);
            }
            final long _tmpCount;
            _tmpCount = _cursor.getLong(_cursorIndexOfCount);
            final String _tmpSession;
            if (_cursor.isNull(_cursorIndexOfSession)) {
              _tmpSession = null;
            } else {
              _tmpSession = _cursor.getString(_cursorIndexOfSession);
            }
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final String _tmpChecker;
            if (_cursor.isNull(_cursorIndexOfChecker)) {
              _tmpChecker = null;
            } else {
              _tmpChecker = _cursor.getString(_cursorIndexOfChecker);
            }
            final String _tmpSalt;
            if (_cursor.isNull(_cursorIndexOfSalt)) {
              _tmpSalt = null;
            } else {
              _tmpSalt = _cursor.getString(_cursorIndexOfSalt);
            }
            final String _tmpExtra1;
            if (_cursor.isNull(_cursorIndexOfExtra1)) {
              _tmpExtra1 = null;
            } else {
              _tmpExtra1 = _cursor.getString(_cursorIndexOfExtra1);
            }
            final String _tmpExtra2;
            if (_cursor.isNull(_cursorIndexOfExtra2)) {
              _tmpExtra2 = null;
            } else {
              _tmpExtra2 = _cursor.getString(_cursorIndexOfExtra2);
            }
            // The arguments follow the entity constructor's order, which is the same as the bind
            // order in the insert adapter.
            _result = new ReportInfoEntity(_tmpPrimaryKey,_tmpTag,_tmpType,_tmpAction,_tmpTarget,_tmpCreateTime,_tmpUpdateTime,_tmpUid,_tmpUserData,_tmpCount,_tmpSession,_tmpVersion,_tmpChecker,_tmpSalt,_tmpExtra1,_tmpExtra2);
          } else {
            // No matching row, for example a missing key or the wrong user, gives a null result
            // and no exception.
            _result = null;
          }
          return _result;
        } finally {
          // Runs even if mapping throws, so the cursor never leaks and the statement always goes
          // back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryLimit(final int limitCount, final String uid,
      final Continuation<? super List<ReportInfoEntity>> continuation) {
    // Room numbers the placeholders in the order the parameters appear in the SQL: uid first,
    // then the limit.
    final String _sql = "SELECT * FROM table_report_info WHERE user_id = ? ORDER BY create_time ASC LIMIT ?";
    // Takes a statement with two arguments from the pool; it is released in the finally block at
    // the end of this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // SQLite treats a negative LIMIT as no limit. With limitCount -1 all of the user's rows come
    // back, and with 0 the list is empty.
    _statement.bindLong(_argIndex, limitCount);
    // As in queryByKey, this signal lets a cancelled coroutine stop the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReportInfoEntity>>() {
      @Override
      public List<ReportInfoEntity> call() throws Exception {
        // Runs outside a transaction; the cursor is closed in finally after every row has been
        // copied.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserData = CursorUtil.getColumnIndexOrThrow(_cursor, "user_data");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfChecker = CursorUtil.getColumnIndexOrThrow(_cursor, "checker");
          final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
          final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
          final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
          // Sized from the cursor's row count, so the list does not have to grow while rows are
          // added.
          final List<ReportInfoEntity> _result = new ArrayList<ReportInfoEntity>(_cursor.getCount());
          // Rows arrive oldest create_time first. For example, rows created at 30, 10 and 20 with
          // a limit of 2 give the rows created at 10 and 20, in that order.
          while(_cursor.moveToNext()) {
            final ReportInfoEntity _item;
            final long _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final long _tmpType;
            _tmpType = _cursor.getLong(_cursorIndexOfType);
            final long _tmpAction;
            _tmpAction = _cursor.getLong(_cursorIndexOfAction);
            final String _tmpTarget;
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmpTarget = null;
            } else {
              _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpUserData;
            if (_cursor.isNull(_cursorIndexOfUserData)) {
              _tmpUserData = null;
            } else {
              _tmpUserData = _cursor.getString(_cursorIndexOfUserData);
            }
            final long _tmpCount;
            _tmpCount = _cursor.getLong(_cursorIndexOfCount);
            final String _tmpSession;
            if (_cursor.isNull(_cursorIndexOfSession)) {
              _tmpSession = null;
            } else {
              _tmpSession = _cursor.getString(_cursorIndexOfSession);
            }
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final String _tmpChecker;
            if (_cursor.isNull(_cursorIndexOfChecker)) {
              _tmpChecker = null;
            } else {
              _tmpChecker = _cursor.getString(_cursorIndexOfChecker);
            }
            final String _tmpSalt;
            if (_cursor.isNull(_cursorIndexOfSalt)) {
              _tmpSalt = null;
            } else {
              _tmpSalt = _cursor.getString(_cursorIndexOfSalt);
            }
            final String _tmpExtra1;
            if (_cursor.isNull(_cursorIndexOfExtra1)) {
              _tmpExtra1 = null;
            } else {
              _tmpExtra1 = _cursor.getString(_cursorIndexOfExtra1);
            }
            final String _tmpExtra2;
            if (_cursor.isNull(_cursorIndexOfExtra2)) {
              _tmpExtra2 = null;
            } else {
              _tmpExtra2 = _cursor.getString(_cursorIndexOfExtra2);
            }
            // Every column of the row is copied into a new entity, so the list holds no link back
            // to the cursor after it is closed.
            _item = new ReportInfoEntity(_tmpPrimaryKey,_tmpTag,_tmpType,_tmpAction,_tmpTarget,_tmpCreateTime,_tmpUpdateTime,_tmpUid,_tmpUserData,_tmpCount,_tmpSession,_tmpVersion,_tmpChecker,_tmpSalt,_tmpExtra1,_tmpExtra2);
            _result.add(_item);
          }
          // When no row matches, including a null uid, the result is an empty list and never null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The DAO uses only built-in column types, so it needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
