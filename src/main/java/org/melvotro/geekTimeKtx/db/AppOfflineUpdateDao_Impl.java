/*
 * Blocking Room DAO for table_app_offline_update, which pairs an article id with an offline file
 * name. Each write runs a prebuilt statement between beginTransaction and endTransaction on the
 * calling thread. The single read binds the id, maps the first Cursor row to an
 * AppOfflineUpdateEntity and releases its query afterwards. All methods share the RoomDatabase
 * passed to the constructor.
 */
package org.melvotro.geekTimeKtx.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppOfflineUpdateDao_Impl implements AppOfflineUpdateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppOfflineUpdateEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<AppOfflineUpdateEntity> updateAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  // Pooled DELETE for one article id; each call acquires it, binds the id and releases it.
  private final SharedSQLiteStatement deleteByArticleIdStatement;

  public AppOfflineUpdateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<AppOfflineUpdateEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that would break a constraint instead of throwing, so an existing
        // entry keeps its file name.
        return "INSERT OR IGNORE INTO `table_app_offline_update` (`articleId`,`offlineFileName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppOfflineUpdateEntity value) {
        if (value.getArticleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArticleId());
        }
        if (value.getOfflineFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOfflineFileName());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AppOfflineUpdateEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `table_app_offline_update` SET `articleId` = ?,`offlineFileName` = ? WHERE `articleId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppOfflineUpdateEntity value) {
        if (value.getArticleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArticleId());
        }
        if (value.getOfflineFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOfflineFileName());
        }
        // The third placeholder repeats articleId for the WHERE clause, so the row is found by its
        // current id; a null id matches nothing and updates zero rows.
        if (value.getArticleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleId());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every row; the uppercase name refers to table_app_offline_update, since SQLite
        // names ignore case.
        final String _query = "DELETE FROM TABLE_APP_OFFLINE_UPDATE";
        return _query;
      }
    };
    this.deleteByArticleIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_APP_OFFLINE_UPDATE WHERE `articleId` == ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final AppOfflineUpdateEntity appOfflineUpdateEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row; the transaction rolls back
      // if the adapter throws.
      long _result = insertionAdapter.insertAndReturnId(appOfflineUpdateEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppOfflineUpdateEntity appOfflineUpdateEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so updating an absent article id is silently a no-op.
      updateAdapter.handle(appOfflineUpdateEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the pooled
    // statement is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteByArticleId(final String articleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByArticleIdStatement.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which SQL equality never matches, so nothing is deleted.
    if (articleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, articleId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      deleteByArticleIdStatement.release(_stmt);
    }
  }

  @Override
  public AppOfflineUpdateEntity getAppOfflineUpdateData(final String articleId) {
    final String _sql = "SELECT * FROM TABLE_APP_OFFLINE_UPDATE WHERE `articleId` == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (articleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleId);
    }
    // Unlike the writes, the read opens no transaction of its own.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
      final int _cursorIndexOfOfflineFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineFileName");
      final AppOfflineUpdateEntity _result;
      // Only the first matching row is used; with none the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new AppOfflineUpdateEntity();
        final String _tmpArticleId;
        if (_cursor.isNull(_cursorIndexOfArticleId)) {
          _tmpArticleId = null;
        } else {
          _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
        }
        _result.setArticleId(_tmpArticleId);
        final String _tmpOfflineFileName;
        if (_cursor.isNull(_cursorIndexOfOfflineFileName)) {
          _tmpOfflineFileName = null;
        } else {
          _tmpOfflineFileName = _cursor.getString(_cursorIndexOfOfflineFileName);
        }
        _result.setOfflineFileName(_tmpOfflineFileName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the Cursor and then releasing the pooled query in finally frees both even if a
      // column lookup throws.
      _statement.release();
    }
  }

  // Wraps the interface's default body in a blocking transaction with this instance as its DAO;
  // any of this DAO's methods it calls nest inside it and commit only when this outer transaction
  // succeeds.
  @Override
  public void updateAppOfflineUpdateData(final AppOfflineUpdateEntity appOfflineUpdateEntity) {
    __db.beginTransaction();
    try {
      AppOfflineUpdateDao.DefaultImpls.updateAppOfflineUpdateData(AppOfflineUpdateDao_Impl.this, appOfflineUpdateEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
