/*
 * Stores and reads per-user audio playback progress rows in the SQLite table table_audio_progress
 * through Room, behind the AudioProgressDao interface. The constructor builds two statement
 * adapters, one for insert-or-replace and one for update, and both bind an AudioProgressEntity's
 * nineteen properties to placeholders in the same column order. Every method hands its work to
 * CoroutinesRoom.execute, so callers suspend while a Callable runs against the shared
 * RoomDatabase. Writes run inside explicit transactions and reads run as plain queries. The two
 * read methods bind their key arguments, run SELECT *, find each column's index by name and
 * rebuild each row as an AudioProgressEntity through its constructor.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data.core;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The only state is the database handle and the two adapters, all set once in the constructor and
 * never reassigned, so no call leaves data behind that a later call depends on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioProgressDao_Impl implements AudioProgressDao {
  // The same database backs both adapters and every query and transaction below, so all of them
  // see one schema and one connection pool.
  private final RoomDatabase __db;

  // Holds the INSERT statement for reuse across insert calls; the entity's values are bound afresh
  // on each call.
  private final EntityInsertionAdapter<AudioProgressEntity> __insertionAdapterOfAudioProgressEntity;

  // Used only by update. Room's handle method binds the entity, runs the UPDATE and returns the
  // count of changed rows, which update ignores.
  private final EntityDeletionOrUpdateAdapter<AudioProgressEntity> __updateAdapterOfAudioProgressEntity;

  // Only stores the database and creates the two adapters; no SQL runs until one of the DAO
  // methods is called.
  public AudioProgressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioProgressEntity = new EntityInsertionAdapter<AudioProgressEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with a unique or primary key constraint makes
        // SQLite delete the clashing row and insert this one, so insert also overwrites. The
        // nineteen placeholders follow the column list order, and bind below must use exactly that
        // order.
        return "INSERT OR REPLACE INTO `table_audio_progress` (`userKey`,`audioKey`,`cur_offset`,`max_offset`,`length`,`version`,`process`,`learn_time`,`learn_status`,`extra1`,`extra2`,`extra3`,`extra4`,`extra5`,`extra6`,`extra7`,`extra8`,`extra9`,`extra10`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioProgressEntity value) {
        // Placeholder indexes start at 1. Nullable String properties are sent as SQL NULL through
        // bindNull rather than passed to bindString.
        if (value.getUserKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserKey());
        }
        if (value.getAudioKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAudioKey());
        }
        // Numeric properties are bound with no null check. process and learn_status are ints
        // widened to long here, and the read methods turn them back into ints with getInt.
        stmt.bindLong(3, value.getCur_offset());
        stmt.bindLong(4, value.getMax_offset());
        stmt.bindLong(5, value.getLength());
        stmt.bindLong(6, value.getVersion());
        stmt.bindLong(7, value.getProcess());
        stmt.bindLong(8, value.getLearn_time());
        stmt.bindLong(9, value.getLearn_status());
        // Indexes 10 to 19 carry extra1 to extra10 in order; shifting any one would store its
        // value in the neighbouring column.
        if (value.getExtra1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtra1());
        }
        if (value.getExtra2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExtra2());
        }
        if (value.getExtra3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtra3());
        }
        if (value.getExtra4() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtra4());
        }
        if (value.getExtra5() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtra5());
        }
        if (value.getExtra6() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtra6());
        }
        if (value.getExtra7() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtra7());
        }
        if (value.getExtra8() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExtra8());
        }
        if (value.getExtra9() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExtra9());
        }
        if (value.getExtra10() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getExtra10());
        }
      }
    };
    // Built the same way as the insertion adapter, but its statement needs two more arguments for
    // the WHERE clause.
    this.__updateAdapterOfAudioProgressEntity = new EntityDeletionOrUpdateAdapter<AudioProgressEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation fails this statement; the exception leaves update,
        // whose transaction then ends without being marked successful. The WHERE clause matches by
        // userKey and audioKey taken from the same entity that supplies the new values, so an
        // update rewrites the row with those keys in place and never moves data to other keys.
        return "UPDATE OR ABORT `table_audio_progress` SET `userKey` = ?,`audioKey` = ?,`cur_offset` = ?,`max_offset` = ?,`length` = ?,`version` = ?,`process` = ?,`learn_time` = ?,`learn_status` = ?,`extra1` = ?,`extra2` = ?,`extra3` = ?,`extra4` = ?,`extra5` = ?,`extra6` = ?,`extra7` = ?,`extra8` = ?,`extra9` = ?,`extra10` = ? WHERE `userKey` = ? AND `audioKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioProgressEntity value) {
        // Indexes 1 to 19 mirror the insert binding exactly, so every column is rewritten,
        // including the two keys with their unchanged values.
        if (value.getUserKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserKey());
        }
        if (value.getAudioKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAudioKey());
        }
        stmt.bindLong(3, value.getCur_offset());
        stmt.bindLong(4, value.getMax_offset());
        stmt.bindLong(5, value.getLength());
        stmt.bindLong(6, value.getVersion());
        stmt.bindLong(7, value.getProcess());
        stmt.bindLong(8, value.getLearn_time());
        stmt.bindLong(9, value.getLearn_status());
        if (value.getExtra1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtra1());
        }
        if (value.getExtra2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExtra2());
        }
        if (value.getExtra3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtra3());
        }
        if (value.getExtra4() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtra4());
        }
        if (value.getExtra5() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtra5());
        }
        if (value.getExtra6() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtra6());
        }
        if (value.getExtra7() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtra7());
        }
        if (value.getExtra8() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExtra8());
        }
        if (value.getExtra9() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExtra9());
        }
        if (value.getExtra10() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getExtra10());
        }
        // Indexes 20 and 21 fill the WHERE clause. A null key is bound as NULL, and userKey = NULL
        // is never true in SQL, so an entity with a null key updates no row.
        if (value.getUserKey() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserKey());
        }
        if (value.getAudioKey() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAudioKey());
        }
      }
    };
  }

  // Returns an empty list because every column maps straight to a String, long or int property and
  // needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Suspends the caller while the insert runs. The true flag asks CoroutinesRoom to run the
  // Callable in a transaction context. The returned Object follows the suspend convention: either
  // Unit or the coroutine suspension marker.
  @Override
  public Object insert(final AudioProgressEntity entity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the change back; on success the same endTransaction commits it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAudioProgressEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Uses the same transaction pattern as insert but goes through the update adapter, so a row
  // missing from the table is neither an error nor created.
  @Override
  public Object update(final AudioProgressEntity entity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows changed, which is 0 when no stored row has this entity's
          // keys; the count is dropped here.
          __updateAdapterOfAudioProgressEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns every stored row for one user as a list. The SQL has no ORDER BY, so row order is
  // whatever SQLite yields.
  @Override
  public Object queryByUserKey(final String userKey,
      Continuation<? super List<AudioProgressEntity>> continuation) {
    final String _sql = "SELECT * FROM table_audio_progress WHERE userKey = ?";
    // acquire takes a pooled query object sized for one argument; it is only handed back to the
    // pool by the release call in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userKey is bound as NULL, which userKey = ? never matches, so the caller gets an
    // empty list.
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks a read, so no transaction is opened; the cancellation signal is passed
    // to CoroutinesRoom together with the Callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AudioProgressEntity>>() {
      @Override
      public List<AudioProgressEntity> call() throws Exception {
        // The statement is bound before the Callable is created but only runs here, when
        // CoroutinesRoom invokes the Callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * returns columns in table order, so each index is found by name once before
          // the loop; a missing column throws rather than reading the wrong field.
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userKey");
          final int _cursorIndexOfAudioKey = CursorUtil.getColumnIndexOrThrow(_cursor, "audioKey");
          final int _cursorIndexOfCurOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_offset");
          final int _cursorIndexOfMaxOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "max_offset");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfLearnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_time");
          final int _cursorIndexOfLearnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_status");
          final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
          final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
          final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
          final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
          final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
          final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
          final int _cursorIndexOfExtra7 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra7");
          final int _cursorIndexOfExtra8 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra8");
          final int _cursorIndexOfExtra9 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra9");
          final int _cursorIndexOfExtra10 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra10");
          // Presized to the row count so adding each row never has to grow the list.
          final List<AudioProgressEntity> _result = new ArrayList<AudioProgressEntity>(_cursor.getCount());
          // The cursor starts before its first row, so moveToNext visits each row once and the
          // body never runs for an empty result.
          while(_cursor.moveToNext()) {
            final AudioProgressEntity _item;
            final String _tmpUserKey;
            // String columns check isNull first and map SQL NULL to Java null.
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpAudioKey;
            if (_cursor.isNull(_cursorIndexOfAudioKey)) {
              _tmpAudioKey = null;
            } else {
              _tmpAudioKey = _cursor.getString(_cursorIndexOfAudioKey);
            }
            // Numeric columns go straight into primitive locals with no null check, so these
            // entity fields always receive a number.
            final long _tmpCur_offset;
            _tmpCur_offset = _cursor.getLong(_cursorIndexOfCurOffset);
            final long _tmpMax_offset;
            _tmpMax_offset = _cursor.getLong(_cursorIndexOfMaxOffset);
            final long _tmpLength;
            _tmpLength = _cursor.getLong(_cursorIndexOfLength);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final int _tmpProcess;
            _tmpProcess = _cursor.getInt(_cursorIndexOfProcess);
            final long _tmpLearn_time;
            _tmpLearn_time = _cursor.getLong(_cursorIndexOfLearnTime);
            final int _tmpLearn_status;
            _tmpLearn_status = _cursor.getInt(_cursorIndexOfLearnStatus);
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
            final String _tmpExtra3;
            if (_cursor.isNull(_cursorIndexOfExtra3)) {
              _tmpExtra3 = null;
            } else {
              _tmpExtra3 = _cursor.getString(_cursorIndexOfExtra3);
            }
            final String _tmpExtra4;
            if (_cursor.isNull(_cursorIndexOfExtra4)) {
              _tmpExtra4 = null;
            } else {
              _tmpExtra4 = _cursor.getString(_cursorIndexOfExtra4);
            }
            final String _tmpExtra5;
            if (_cursor.isNull(_cursorIndexOfExtra5)) {
              _tmpExtra5 = null;
            } else {
              _tmpExtra5 = _cursor.getString(_cursorIndexOfExtra5);
            }
            final String _tmpExtra6;
            if (_cursor.isNull(_cursorIndexOfExtra6)) {
              _tmpExtra6 = null;
            } else {
              _tmpExtra6 = _cursor.getString(_cursorIndexOfExtra6);
            }
            final String _tmpExtra7;
            if (_cursor.isNull(_cursorIndexOfExtra7)) {
              _tmpExtra7 = null;
            } else {
              _tmpExtra7 = _cursor.getString(_cursorIndexOfExtra7);
            }
            final String _tmpExtra8;
            if (_cursor.isNull(_cursorIndexOfExtra8)) {
              _tmpExtra8 = null;
            } else {
              _tmpExtra8 = _cursor.getString(_cursorIndexOfExtra8);
            }
            final String _tmpExtra9;
            if (_cursor.isNull(_cursorIndexOfExtra9)) {
              _tmpExtra9 = null;
            } else {
              _tmpExtra9 = _cursor.getString(_cursorIndexOfExtra9);
            }
            final String _tmpExtra10;
            if (_cursor.isNull(_cursorIndexOfExtra10)) {
              _tmpExtra10 = null;
            } else {
              _tmpExtra10 = _cursor.getString(_cursorIndexOfExtra10);
            }
            // Arguments follow the constructor's parameter order, which matches the column list of
            // the INSERT statement.
            _item = new AudioProgressEntity(_tmpUserKey,_tmpAudioKey,_tmpCur_offset,_tmpMax_offset,_tmpLength,_tmpVersion,_tmpProcess,_tmpLearn_time,_tmpLearn_status,_tmpExtra1,_tmpExtra2,_tmpExtra3,_tmpExtra4,_tmpExtra5,_tmpExtra6,_tmpExtra7,_tmpExtra8,_tmpExtra9,_tmpExtra10);
            _result.add(_item);
          }
          // No matching row gives an empty list, never null.
          return _result;
        } finally {
          // Both the cursor and the pooled statement are freed in finally, so an exception while
          // mapping a row still releases them.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up one row by both keys and returns it, or null when none matches.
  @Override
  public Object getByKey(final String userKey, final String audioKey,
      Continuation<? super AudioProgressEntity> continuation) {
    final String _sql = "SELECT * FROM table_audio_progress WHERE userKey = ? AND audioKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    // The second placeholder takes audioKey while index 1 stays with userKey, matching their order
    // in the SQL text.
    _argIndex = 2;
    if (audioKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, audioKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a read with no transaction, the same way as queryByUserKey, but yields at most one
    // entity.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AudioProgressEntity>() {
      @Override
      public AudioProgressEntity call() throws Exception {
        // Produces the cursor this Callable owns; it is closed in the finally block whatever
        // happens while reading it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name for the same reason as in queryByUserKey, since
          // SELECT * fixes no column positions.
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userKey");
          final int _cursorIndexOfAudioKey = CursorUtil.getColumnIndexOrThrow(_cursor, "audioKey");
          final int _cursorIndexOfCurOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_offset");
          final int _cursorIndexOfMaxOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "max_offset");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfLearnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_time");
          final int _cursorIndexOfLearnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_status");
          final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
          final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
          final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
          final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
          final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
          final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
          final int _cursorIndexOfExtra7 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra7");
          final int _cursorIndexOfExtra8 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra8");
          final int _cursorIndexOfExtra9 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra9");
          final int _cursorIndexOfExtra10 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra10");
          final AudioProgressEntity _result;
          // Only the first row is mapped and any further rows matching both keys are ignored. For
          // example, a cursor with zero rows makes moveToFirst return false, so the else branch
          // runs and the caller receives null.
          if(_cursor.moveToFirst()) {
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpAudioKey;
            if (_cursor.isNull(_cursorIndexOfAudioKey)) {
              _tmpAudioKey = null;
            } else {
              _tmpAudioKey = _cursor.getString(_cursorIndexOfAudioKey);
            }
            // As in the list query, numeric columns are read without a null check while String
            // columns below map NULL to null.
            final long _tmpCur_offset;
            _tmpCur_offset = _cursor.getLong(_cursorIndexOfCurOffset);
            final long _tmpMax_offset;
            _tmpMax_offset = _cursor.getLong(_cursorIndexOfMaxOffset);
            final long _tmpLength;
            _tmpLength = _cursor.getLong(_cursorIndexOfLength);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final int _tmpProcess;
            _tmpProcess = _cursor.getInt(_cursorIndexOfProcess);
            final long _tmpLearn_time;
            _tmpLearn_time = _cursor.getLong(_cursorIndexOfLearnTime);
            final int _tmpLearn_status;
            _tmpLearn_status = _cursor.getInt(_cursorIndexOfLearnStatus);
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
            final String _tmpExtra3;
            if (_cursor.isNull(_cursorIndexOfExtra3)) {
              _tmpExtra3 = null;
            } else {
              _tmpExtra3 = _cursor.getString(_cursorIndexOfExtra3);
            }
            final String _tmpExtra4;
            if (_cursor.isNull(_cursorIndexOfExtra4)) {
              _tmpExtra4 = null;
            } else {
              _tmpExtra4 = _cursor.getString(_cursorIndexOfExtra4);
            }
            final String _tmpExtra5;
            if (_cursor.isNull(_cursorIndexOfExtra5)) {
              _tmpExtra5 = null;
            } else {
              _tmpExtra5 = _cursor.getString(_cursorIndexOfExtra5);
            }
            final String _tmpExtra6;
            if (_cursor.isNull(_cursorIndexOfExtra6)) {
              _tmpExtra6 = null;
            } else {
              _tmpExtra6 = _cursor.getString(_cursorIndexOfExtra6);
            }
            final String _tmpExtra7;
            if (_cursor.isNull(_cursorIndexOfExtra7)) {
              _tmpExtra7 = null;
            } else {
              _tmpExtra7 = _cursor.getString(_cursorIndexOfExtra7);
            }
            final String _tmpExtra8;
            if (_cursor.isNull(_cursorIndexOfExtra8)) {
              _tmpExtra8 = null;
            } else {
              _tmpExtra8 = _cursor.getString(_cursorIndexOfExtra8);
            }
            final String _tmpExtra9;
            if (_cursor.isNull(_cursorIndexOfExtra9)) {
              _tmpExtra9 = null;
            } else {
              _tmpExtra9 = _cursor.getString(_cursorIndexOfExtra9);
            }
            final String _tmpExtra10;
            if (_cursor.isNull(_cursorIndexOfExtra10)) {
              _tmpExtra10 = null;
            } else {
              _tmpExtra10 = _cursor.getString(_cursorIndexOfExtra10);
            }
            // Uses the same field-to-argument order as the list query, so both read paths build
            // identical entities from identical rows.
            _result = new AudioProgressEntity(_tmpUserKey,_tmpAudioKey,_tmpCur_offset,_tmpMax_offset,_tmpLength,_tmpVersion,_tmpProcess,_tmpLearn_time,_tmpLearn_status,_tmpExtra1,_tmpExtra2,_tmpExtra3,_tmpExtra4,_tmpExtra5,_tmpExtra6,_tmpExtra7,_tmpExtra8,_tmpExtra9,_tmpExtra10);
          } else {
            // No matching row, or a null key argument that can never match, gives null instead of
            // an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled statement are freed here even if mapping the row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
