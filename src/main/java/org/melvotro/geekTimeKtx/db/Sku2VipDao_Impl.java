/*
 * Reads and writes Sku2VipEntity rows in table_sku_to_vip through blocking calls made on the
 * caller's thread. The constructor prepares an insert, a delete and an update adapter once, and
 * each write reuses its adapter inside a transaction. Those transactions commit only when
 * setTransactionSuccessful runs before endTransaction. getVipBySkuAndUid returns the single row
 * with the greatest past_due_time for a sku and user. deleteBySkuAndUid and insertOrUpdate run the
 * interface's default bodies inside one transaction.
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
public final class Sku2VipDao_Impl implements Sku2VipDao {
  private final RoomDatabase db;
  private final EntityInsertionAdapter<Sku2VipEntity> __insertionAdapterOfSku2VipEntity;
  private final EntityDeletionOrUpdateAdapter<Sku2VipEntity> __deletionAdapterOfSku2VipEntity;
  private final EntityDeletionOrUpdateAdapter<Sku2VipEntity> __updateAdapterOfSku2VipEntity;

  public Sku2VipDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // An id of 0 is turned into a NULL _id by nullif, while any other id, such as 7, is written
    // unchanged. OR REPLACE overwrites a conflicting row instead of aborting.
    this.__insertionAdapterOfSku2VipEntity = new EntityInsertionAdapter<Sku2VipEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_sku_to_vip` (`_id`,`product_sku`,`user_id`,`past_due_time`,`has_es`,`track`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sku2VipEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSku());
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        stmt.bindLong(4, value.getPastDueTime());
        // has_es is bound with bindLong and read back with getInt in getVipBySkuAndUid.
        stmt.bindLong(5, value.getHasEs());
        if (value.getTrack() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTrack());
        }
      }
    };
    // Only _id identifies the row to delete; an id with no matching row changes nothing.
    this.__deletionAdapterOfSku2VipEntity = new EntityDeletionOrUpdateAdapter<Sku2VipEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_sku_to_vip` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sku2VipEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Slot 7 repeats the id for the WHERE clause, so the update targets the row with the entity's
    // own id. OR ABORT raises an exception on a constraint violation.
    this.__updateAdapterOfSku2VipEntity = new EntityDeletionOrUpdateAdapter<Sku2VipEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `table_sku_to_vip` SET `_id` = ?,`product_sku` = ?,`user_id` = ?,`past_due_time` = ?,`has_es` = ?,`track` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sku2VipEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSku());
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        stmt.bindLong(4, value.getPastDueTime());
        stmt.bindLong(5, value.getHasEs());
        if (value.getTrack() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTrack());
        }
        stmt.bindLong(7, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final Sku2VipEntity entity) {
    // Rejects a blocking call made from a coroutine context inherited from a suspending
    // transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfSku2VipEntity.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteBySkuAndUid(final long sku, final String uid) {
    db.beginTransaction();
    try {
      // An exception from the default body skips setTransactionSuccessful, so all of its changes
      // are rolled back.
      Sku2VipDao.DefaultImpls.deleteBySkuAndUid(Sku2VipDao_Impl.this, sku, uid);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Sku2VipEntity getVipBySkuAndUid(final long sku, final String uid) {
    // Sorting by past_due_time descending and keeping one row returns the latest expiry:
    // past_due_time values 100 and 250 give the 250 row. A null uid binds NULL, which no user_id
    // equals, so the method returns null.
    final String _sql = "SELECT * FROM TABLE_SKU_TO_VIP WHERE product_sku = ? AND user_id = ? ORDER BY past_due_time DESC LIMIT 1";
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
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "product_sku");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPastDueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "past_due_time");
      final int _cursorIndexOfHasEs = CursorUtil.getColumnIndexOrThrow(_cursor, "has_es");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final Sku2VipEntity _result;
      // Only the first row is read, and no row means null. Text columns holding SQL NULL become
      // null, while numeric columns are read as primitives.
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
        final int _tmpHasEs;
        _tmpHasEs = _cursor.getInt(_cursorIndexOfHasEs);
        final String _tmpTrack;
        if (_cursor.isNull(_cursorIndexOfTrack)) {
          _tmpTrack = null;
        } else {
          _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
        }
        _result = new Sku2VipEntity(_tmpId,_tmpSku,_tmpUid,_tmpPastDueTime,_tmpHasEs,_tmpTrack);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in finally frees the cursor and the pooled query even when a lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final Sku2VipEntity entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The adapter's insert discards the row id, so a caller inserting with id 0 never learns the
      // id that was assigned.
      __insertionAdapterOfSku2VipEntity.insert(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final Sku2VipEntity entity) {
    db.beginTransaction();
    try {
      // All statements of the default body share this transaction and commit together.
      Sku2VipDao.DefaultImpls.insertOrUpdate(Sku2VipDao_Impl.this, entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final Sku2VipEntity entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Whether a row matched is not checked: an id with no row updates nothing and the call still
      // returns normally.
      __updateAdapterOfSku2VipEntity.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
