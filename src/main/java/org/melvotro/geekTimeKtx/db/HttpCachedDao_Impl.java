/*
 * Stores and reads cached JSON strings keyed by a string in table_http_cached. Each operation is a
 * Kotlin suspend function that takes a Continuation and returns either its result or a suspension
 * marker. The constructor builds an insert adapter, an update adapter and a shared delete-all
 * statement once, and the methods reuse them. Each write opens its own transaction and commits
 * only if setTransactionSuccessful runs before endTransaction. updateHttpCached runs the
 * interface's default body inside one suspending transaction.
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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HttpCachedDao_Impl implements HttpCachedDao {
  private final RoomDatabase db;
  private final EntityInsertionAdapter<HttpCachedEntity> __insertionAdapterOfHttpCachedEntity;
  private final EntityDeletionOrUpdateAdapter<HttpCachedEntity> __updateAdapterOfHttpCachedEntity;
  private final SharedSQLiteStatement __deleteAllStatement;

  public HttpCachedDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Binds key to slot 1 and cachedJsonStr to slot 2. OR IGNORE makes SQLite skip a row that hits
    // a constraint conflict instead of overwriting the stored JSON.
    this.__insertionAdapterOfHttpCachedEntity = new EntityInsertionAdapter<HttpCachedEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `table_http_cached` (`key`,`cachedJsonStr`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpCachedEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getCachedJsonStr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCachedJsonStr());
        }
      }
    };
    // The entity's key is bound twice, as the new value and in the WHERE clause, so the row is
    // found by its current key and only cachedJsonStr actually changes. A null key binds NULL, and
    // `key` = NULL matches no row. OR ABORT turns a constraint violation into an exception.
    this.__updateAdapterOfHttpCachedEntity = new EntityDeletionOrUpdateAdapter<HttpCachedEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `table_http_cached` SET `key` = ?,`cachedJsonStr` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpCachedEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getCachedJsonStr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCachedJsonStr());
        }
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
      }
    };
    // This one compiled DELETE is shared, so every acquire must be paired with a release before
    // another caller can reuse it.
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_HTTP_CACHED";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // The true flag marks this callable as a write run in a transaction context; the Continuation
    // resumes with Unit.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Both steps sit in finally, so a thrown SQLite error still ends the transaction, rolled
          // back because setTransactionSuccessful was skipped, and returns the shared statement.
          db.endTransaction();
          __deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getHttpCached(final String key, final Continuation<? super HttpCachedEntity> continuation) {
    final String _sql = "SELECT * FROM TABLE_HTTP_CACHED WHERE `key` == ?";
    // The query is built and bound on the calling thread before dispatch, with one argument slot.
    // A null key binds NULL, and `key` == NULL is never true in SQL, so the lookup then yields
    // null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The signal lets a cancelled coroutine abort the running query. The false flag means this
    // read runs without a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<HttpCachedEntity>() {
      @Override
      public HttpCachedEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name, and a missing column throws.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfCachedJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedJsonStr");
          final HttpCachedEntity _result;
          // Only the first row is read; an empty cursor gives a null entity.
          if(_cursor.moveToFirst()) {
            _result = new HttpCachedEntity();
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
          // The cursor is closed before the pooled query is released, on success, empty result and
          // exception alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final HttpCachedEntity httpCachedEntity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
          final Long _result = __insertionAdapterOfHttpCachedEntity.insertAndReturnId(httpCachedEntity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final HttpCachedEntity httpCachedEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The affected-row count from handle is dropped, so updating a key with no row completes
          // with Unit and no error.
          __updateAdapterOfHttpCachedEntity.handle(httpCachedEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateHttpCached(final HttpCachedEntity httpCachedEntity,
      final Continuation<? super Unit> $cont) {
    // withTransaction suspends until it holds a transaction, then runs the default body with the
    // new continuation. DAO calls made inside it open nested transactions, so everything commits
    // or rolls back together.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> {
      return HttpCachedDao.DefaultImpls.updateHttpCached(HttpCachedDao_Impl.this, httpCachedEntity, __cont);
    }, $cont);
  }
}
