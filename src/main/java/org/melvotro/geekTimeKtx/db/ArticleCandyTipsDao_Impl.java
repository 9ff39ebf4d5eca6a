/*
 * Stores and reads ArticleCandyTipsEntity rows, each a string columnId and a nullable long
 * showTime, in the SQLite table table_article_candy_tips through Room. The constructor prepares
 * one adapter or shared statement per write operation, and each write method wraps its statement
 * in its own transaction that commits only if no exception is thrown. The read methods bind a
 * query, walk the cursor and copy each row into a new entity, closing the cursor and releasing the
 * query in finally. Two methods run the interface's default implementations inside one outer
 * transaction, so every DAO call those implementations make commits or rolls back together.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ArticleCandyTipsDao_Impl implements ArticleCandyTipsDao {
  /**
   * The database every adapter and statement below is bound to; it also supplies the transaction
   * calls each method uses.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ArticleCandyTipsEntity> __insertionAdapterOfArticleCandyTipsEntity;

  private final EntityDeletionOrUpdateAdapter<ArticleCandyTipsEntity> __deletionAdapterOfArticleCandyTipsEntity;

  private final EntityDeletionOrUpdateAdapter<ArticleCandyTipsEntity> __updateAdapterOfArticleCandyTipsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByColumnId;

  public ArticleCandyTipsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleCandyTipsEntity = new EntityInsertionAdapter<ArticleCandyTipsEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes columnId and placeholder 2 takes showTime, matching the bind order
        // below; because of OR IGNORE, a row that hits a constraint conflict is skipped instead of
        // raising an error.
        return "INSERT OR IGNORE INTO `table_article_candy_tips` (`columnId`,`showTime`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleCandyTipsEntity value) {
        // A null field is bound as SQL NULL, because the string and long binds need a value.
        if (value.getColumnId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColumnId());
        }
        if (value.getShowTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getShowTime());
        }
      }
    };
    this.__deletionAdapterOfArticleCandyTipsEntity = new EntityDeletionOrUpdateAdapter<ArticleCandyTipsEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on columnId alone, so the entity's showTime plays no part in a delete.
        return "DELETE FROM `table_article_candy_tips` WHERE `columnId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleCandyTipsEntity value) {
        if (value.getColumnId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColumnId());
        }
      }
    };
    this.__updateAdapterOfArticleCandyTipsEntity = new EntityDeletionOrUpdateAdapter<ArticleCandyTipsEntity>(__db) {
      @Override
      public String createQuery() {
        // columnId is bound twice, as the new value and as the WHERE key, so the row keeps its key
        // and only showTime changes; OR ABORT makes a constraint conflict throw.
        return "UPDATE OR ABORT `table_article_candy_tips` SET `columnId` = ?,`showTime` = ? WHERE `columnId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleCandyTipsEntity value) {
        if (value.getColumnId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColumnId());
        }
        if (value.getShowTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getShowTime());
        }
        // Placeholder 3 is the WHERE key; without it the statement would run with an unbound key
        // and match no row.
        if (value.getColumnId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColumnId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite treats unquoted identifiers without regard to case, so this names the same table
        // the adapters use.
        final String _query = "DELETE FROM TABLE_ARTICLE_CANDY_TIPS";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByColumnId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQLite, == is the same as =, so a NULL argument matches no row.
        final String _query = "DELETE FROM TABLE_ARTICLE_CANDY_TIPS WHERE `columnId` == ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because the entity's columns map straight to SQLite text and integer, so
   * no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final ArticleCandyTipsEntity tipsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id comes from the insert; when OR IGNORE skips the row, Android's insert call reports
      // -1 instead of a row id.
      final long _result = __insertionAdapterOfArticleCandyTipsEntity.insertAndReturnId(tipsEntity);
      // If the insert throws, this line is skipped, and endTransaction then rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ArticleCandyTipsEntity tipsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's columnId and runs the delete; an entity whose key matches no row
      // changes nothing.
      __deletionAdapterOfArticleCandyTipsEntity.handle(tipsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ArticleCandyTipsEntity tipsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If OR ABORT throws here, the transaction is not marked successful and is rolled back in
      // finally.
      __updateAdapterOfArticleCandyTipsEntity.handle(tipsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is compiled once and shared, so it is acquired before use and released in
    // finally; a missing release would keep it from being handed out again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByColumnId(final String columnId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByColumnId.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, and since NULL compares as unknown, the delete then removes
    // nothing.
    if (columnId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, columnId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByColumnId.release(_stmt);
    }
  }

  @Override
  public ArticleCandyTipsEntity getArticleCandyTipsUpdateData(final String columnId) {
    final String _sql = "SELECT * FROM TABLE_ARTICLE_CANDY_TIPS WHERE `columnId` == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (columnId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, columnId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs with no cancellation signal, so it cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once per query, and a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "columnId");
      final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
      final ArticleCandyTipsEntity _result;
      // Only the first matching row is read; with no match, or with a null columnId, the method
      // returns null, and if two rows matched, the second would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new ArticleCandyTipsEntity();
        final String _tmpColumnId;
        if (_cursor.isNull(_cursorIndexOfColumnId)) {
          _tmpColumnId = null;
        } else {
          _tmpColumnId = _cursor.getString(_cursorIndexOfColumnId);
        }
        _result.setColumnId(_tmpColumnId);
        final Long _tmpShowTime;
        // showTime is kept as a boxed Long so that a NULL cell stays null instead of turning into
        // 0.
        if (_cursor.isNull(_cursorIndexOfShowTime)) {
          _tmpShowTime = null;
        } else {
          _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
        }
        _result.setShowTime(_tmpShowTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query returns it to Room's pool; it must not be used after this.
      _statement.release();
    }
  }

  @Override
  public List<ArticleCandyTipsEntity> getAll() {
    final String _sql = "SELECT * FROM TABLE_ARTICLE_CANDY_TIPS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "columnId");
      final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
      // The list is sized from the row count: 3 rows give capacity 3 and three loop passes, and an
      // empty table gives an empty list rather than null.
      final List<ArticleCandyTipsEntity> _result = new ArrayList<ArticleCandyTipsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticleCandyTipsEntity _item;
        _item = new ArticleCandyTipsEntity();
        final String _tmpColumnId;
        if (_cursor.isNull(_cursorIndexOfColumnId)) {
          _tmpColumnId = null;
        } else {
          _tmpColumnId = _cursor.getString(_cursorIndexOfColumnId);
        }
        _item.setColumnId(_tmpColumnId);
        final Long _tmpShowTime;
        if (_cursor.isNull(_cursorIndexOfShowTime)) {
          _tmpShowTime = null;
        } else {
          _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
        }
        _item.setShowTime(_tmpShowTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void cleanInvalidateData() {
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside a transaction
      ArticleCandyTipsDao.DefaultImpls.cleanInvalidateData(ArticleCandyTipsDao_Impl.this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAppOfflineUpdateData(final ArticleCandyTipsEntity tipsEntity) {
    __db.beginTransaction();
    try {
      // The default implementation receives this DAO, so its reads and writes run through the
      // methods above and join the outer transaction.
      ArticleCandyTipsDao.DefaultImpls.updateAppOfflineUpdateData(ArticleCandyTipsDao_Impl.this, tipsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
