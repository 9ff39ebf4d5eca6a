/*
 * Reads and writes Sku2ProductEntity rows in table_sku_to_product with blocking calls that run on
 * the caller's thread. The constructor builds three statement adapters once, for insert, delete
 * and update. Each write wraps its adapter call in its own transaction, which commits only if
 * setTransactionSuccessful is reached. getProductBySkuAndUid returns the one row with the latest
 * past_due_time for a sku and user. deleteBySkuAndUid and insertOrUpdate run the interface's
 * default bodies inside a single transaction, so their statements commit or roll back as one unit.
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

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Sku2ProductDao_Impl implements Sku2ProductDao {
  private final RoomDatabase db;
  private final EntityInsertionAdapter<Sku2ProductEntity> __insertionAdapterOfSku2ProductEntity;
  private final EntityDeletionOrUpdateAdapter<Sku2ProductEntity> __deletionAdapterOfSku2ProductEntity;
  private final EntityDeletionOrUpdateAdapter<Sku2ProductEntity> __updateAdapterOfSku2ProductEntity;

  public Sku2ProductDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // nullif(?, 0) writes NULL for _id when the entity id is 0 and the id itself otherwise: id 0
    // gives NULL and id 42 gives 42. OR REPLACE makes a row that conflicts with an existing one
    // replace it instead of failing.
    this.__insertionAdapterOfSku2ProductEntity = new EntityInsertionAdapter<Sku2ProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_sku_to_product` (`_id`,`product_sku`,`user_id`,`past_due_time`,`content`,`extra`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sku2ProductEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSku());
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        stmt.bindLong(4, value.getPastDueTime());
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtra());
        }
      }
    };
    // Deletes by _id alone and ignores the entity's other fields. An id that matches no row
    // deletes nothing.
    this.__deletionAdapterOfSku2ProductEntity = new EntityDeletionOrUpdateAdapter<Sku2ProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_sku_to_product` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sku2ProductEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The id is bound at slot 1 and again at slot 7 for the WHERE clause, so the row is matched by
    // its own id. Nullable strings bind NULL, and primitive longs are bound directly.
    this.__updateAdapterOfSku2ProductEntity = new EntityDeletionOrUpdateAdapter<Sku2ProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `table_sku_to_product` SET `_id` = ?,`product_sku` = ?,`user_id` = ?,`past_due_time` = ?,`content` = ?,`extra` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sku2ProductEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSku());
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        stmt.bindLong(4, value.getPastDueTime());
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtra());
        }
        stmt.bindLong(7, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final Sku2ProductEntity entity) {
    // Throws if this blocking call is made from a coroutine context inherited from a suspending
    // transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfSku2ProductEntity.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteBySkuAndUid(final long sku, final String uid) {
    db.beginTransaction();
    try {
      // The default body runs inside this transaction. If it throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every statement it ran.
      Sku2ProductDao.DefaultImpls.deleteBySkuAndUid(Sku2ProductDao_Impl.this, sku, uid);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Sku2ProductEntity getProductBySkuAndUid(final long sku, final String uid) {
    // ORDER BY past_due_time DESC LIMIT 1 picks the newest expiry: for the same sku and user, rows
    // with past_due_time 100 and 250 return the 250 row. A null uid binds NULL, and user_id = NULL
    // never matches, so the result is null.
    final String _sql = "SELECT * FROM TABLE_SKU_TO_PRODUCT WHERE product_sku = ? AND user_id = ? ORDER BY past_due_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sku);
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread, with no cancellation signal and no
    // transaction.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "product_sku");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPastDueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "past_due_time");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final Sku2ProductEntity _result;
      // An empty cursor gives null. Otherwise the constructor receives all six columns, and a
      // nullable text column that holds SQL NULL becomes null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSku;
        _tmpSku = _cursor.getLong(_cursorIndexOfSku);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final long _tmpPastDueTime;
        _tmpPastDueTime = _cursor.getLong(_cursorIndexOfPastDueTime);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _result = new Sku2ProductEntity(_tmpId,_tmpSku,_tmpUid,_tmpPastDueTime,_tmpContent,_tmpExtra);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both are released in finally, so an exception in a column lookup or read cannot leak the
      // cursor or the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final Sku2ProductEntity entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // insert returns nothing here, so the row id assigned to an entity with id 0 is not reported
      // to the caller.
      __insertionAdapterOfSku2ProductEntity.insert(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final Sku2ProductEntity entity) {
    db.beginTransaction();
    try {
      // Wrapping the default body here keeps every statement it issues in one atomic unit.
      Sku2ProductDao.DefaultImpls.insertOrUpdate(Sku2ProductDao_Impl.this, entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final Sku2ProductEntity entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The row count from handle is dropped, so an entity whose id has no row updates nothing and
      // returns normally.
      __updateAdapterOfSku2ProductEntity.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
