/*
 * Room DAO for table_app_offline_column, which pairs a string key with a cached JSON string,
 * exposed as Kotlin suspend functions that take a Continuation. Writes run prebuilt insert, update
 * and delete statements inside a transaction via CoroutinesRoom. Reads bind the key, walk a Cursor
 * into AppOfflineColumnEntity objects and can be cancelled. Every method uses the one RoomDatabase
 * passed in and releases any statement or query it acquires in a finally block.
 */
package org.melvotro.geekTimeKtx.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppOfflineColumnDao_Impl implements AppOfflineColumnDao {
  private final RoomDatabase db;

  // Reused for every insert; binds key then cachedJsonStr to the two placeholders, writing SQL
  // NULL for a null field.
  private final EntityInsertionAdapter<AppOfflineColumnEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<AppOfflineColumnEntity> updateAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public AppOfflineColumnDao_Impl(RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<AppOfflineColumnEntity>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE means an insert that would violate a table constraint is skipped without
        // error, so any existing row and its JSON stay as they were.
        return "INSERT OR IGNORE INTO `table_app_offline_column` (`key`,`cachedJsonStr`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AppOfflineColumnEntity value) {
        if (value.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getKey());
        }
        if (value.getCachedJsonStr() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCachedJsonStr());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AppOfflineColumnEntity>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception, undoing its
        // own changes.
        return "UPDATE OR ABORT `table_app_offline_column` SET `key` = ?,`cachedJsonStr` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AppOfflineColumnEntity value) {
        if (value.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getKey());
        }
        if (value.getCachedJsonStr() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCachedJsonStr());
        }
        // The third placeholder repeats the key for the WHERE clause, so rows are matched by the
        // entity's current key and key is rewritten to the same value. An entity whose key matches
        // nothing, or is null, updates zero rows without error.
        if (value.getKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getKey());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The uppercase name still reaches table_app_offline_column, since SQLite table names are
        // case-insensitive.
        final String _query = "DELETE FROM " + "TABLE_APP_OFFLINE_COLUMN";
        return _query;
      }
    };
  }

  // The entity's two String columns need no type converters, hence the empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final AppOfflineColumnEntity appOfflineColumnEntity,
      Continuation<? super Long> continuation) {
    // The true flag makes CoroutinesRoom run the Callable on Room's transaction executor; the
    // explicit begin and end below still bracket the insert.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the new row id; when OR IGNORE skips the row, the statement reports -1
          // instead.
          long _result = insertionAdapter.insertAndReturnId(appOfflineColumnEntity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction in finally commits only if setTransactionSuccessful was reached, so an
          // exception from the adapter rolls the insert back.
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final AppOfflineColumnEntity appOfflineColumnEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE; the affected-row count it returns is
          // dropped, so callers cannot tell a miss from a hit.
          updateAdapter.handle(appOfflineColumnEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared DELETE statement is acquired before the transaction opens and released only
        // after it ends, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAppOfflineColumnData(final String key,
      Continuation<? super AppOfflineColumnEntity> continuation) {
    // The == comparison is SQL equality, so a null key binds NULL, matches no row and the method
    // resumes with null.
    final String _sql = "SELECT * FROM TABLE_APP_OFFLINE_COLUMN WHERE `key` == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The cancellation signal ties the query to the coroutine: cancelling the caller aborts the
    // running Cursor query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<AppOfflineColumnEntity>() {
      @Override
      public AppOfflineColumnEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfCachedJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedJsonStr");
          final AppOfflineColumnEntity _result;
          // Only the first matching row is read; with no match the result is null rather than an
          // empty entity.
          if(_cursor.moveToFirst()) {
            _result = new AppOfflineColumnEntity();
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _result.setKey(_tmpKey);
            final String _tmpCachedJsonStr;
            if (_cursor.isNull(_cursorIndexOfCachedJsonStr)) {
              _tmpCachedJsonStr = null;
            } else {
              _tmpCachedJsonStr = _cursor.getString(_cursorIndexOfCachedJsonStr);
            }
            _result.setCachedJsonStr(_tmpCachedJsonStr);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAppOfflineColumnDatas(
      Continuation<? super List<AppOfflineColumnEntity>> continuation) {
    final String _sql = "SELECT * FROM TABLE_APP_OFFLINE_COLUMN";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<AppOfflineColumnEntity>>() {
      @Override
      public List<AppOfflineColumnEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfCachedJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedJsonStr");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<AppOfflineColumnEntity> _result = new ArrayList<AppOfflineColumnEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppOfflineColumnEntity _item;
            _item = new AppOfflineColumnEntity();
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpCachedJsonStr;
            if (_cursor.isNull(_cursorIndexOfCachedJsonStr)) {
              _tmpCachedJsonStr = null;
            } else {
              _tmpCachedJsonStr = _cursor.getString(_cursorIndexOfCachedJsonStr);
            }
            _item.setCachedJsonStr(_tmpCachedJsonStr);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAppOfflineColumnData(final AppOfflineColumnEntity appOfflineColumnEntity,
      Continuation<? super Unit> continuation) {
    // Runs the interface's default body inside a suspending Room transaction with this instance as
    // its DAO, so any calls it makes on this DAO join one transaction and roll back together if it
    // throws.
    return RoomDatabaseKt.withTransaction(db, innerContinuation -> AppOfflineColumnDao.DefaultImpls.updateAppOfflineColumnData(AppOfflineColumnDao_Impl.this, appOfflineColumnEntity
        , innerContinuation), continuation);
  }
}
