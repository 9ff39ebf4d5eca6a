/*
 * Stores and reads one audio-progress row per user key in table_audio_current through Room, with
 * each operation taking a Kotlin Continuation and returning the suspension result. The constructor
 * builds two statement adapters over the same 15 columns. One runs INSERT OR REPLACE and the other
 * runs UPDATE OR ABORT matched on userKey; insert and update each run their adapter inside a
 * transaction on __db. queryByUserKey maps the first matching row, if any, into an
 * AudioCurrentEntity. A column change must be made alike in both SQL strings, both bind methods,
 * the cursor mapping and the entity constructor call, since all rely on the same positional order.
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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioCurrentDao_Impl implements AudioCurrentDao {
  // Shared by both adapters, by the transactions in insert and update, and by the query; every
  // operation runs against this one database.
  private final RoomDatabase __db;

  // Compiled once per DAO instance and reused for each insert; a row that conflicts on a unique
  // constraint is replaced rather than failing.
  private final EntityInsertionAdapter<AudioCurrentEntity> __insertionAdapterOfAudioCurrentEntity;

  // Used by update; it binds a whole entity and matches the stored row by its userKey.
  private final EntityDeletionOrUpdateAdapter<AudioCurrentEntity> __updateAdapterOfAudioCurrentEntity;

  public AudioCurrentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioCurrentEntity = new EntityInsertionAdapter<AudioCurrentEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 15, which the bind method below
        // must follow one for one.
        return "INSERT OR REPLACE INTO `table_audio_current` (`userKey`,`currentAudioKey`,`currentPos`,`currentSort`,`currentScene`,`extra1`,`extra2`,`extra3`,`extra4`,`extra5`,`extra6`,`extra7`,`extra8`,`extra9`,`extra10`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioCurrentEntity value) {
        // Nullable strings take an explicit bindNull branch, so a null field is stored as SQL NULL
        // rather than handed to bindString.
        if (value.getUserKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserKey());
        }
        if (value.getCurrentAudioKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrentAudioKey());
        }
        // currentPos and currentScene have no null branch because their getters return primitives;
        // queryByUserKey reads both back with getInt.
        stmt.bindLong(3, value.getCurrentPos());
        if (value.getCurrentSort() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrentSort());
        }
        stmt.bindLong(5, value.getCurrentScene());
        if (value.getExtra1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtra1());
        }
        if (value.getExtra2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExtra2());
        }
        if (value.getExtra3() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtra3());
        }
        if (value.getExtra4() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtra4());
        }
        if (value.getExtra5() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtra5());
        }
        if (value.getExtra6() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExtra6());
        }
        if (value.getExtra7() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtra7());
        }
        if (value.getExtra8() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtra8());
        }
        if (value.getExtra9() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtra9());
        }
        if (value.getExtra10() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtra10());
        }
      }
    };
    this.__updateAdapterOfAudioCurrentEntity = new EntityDeletionOrUpdateAdapter<AudioCurrentEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column, userKey included, is rewritten from the entity. The WHERE placeholder is
        // position 16. On a constraint violation, OR ABORT fails the statement and undoes its
        // changes.
        return "UPDATE OR ABORT `table_audio_current` SET `userKey` = ?,`currentAudioKey` = ?,`currentPos` = ?,`currentSort` = ?,`currentScene` = ?,`extra1` = ?,`extra2` = ?,`extra3` = ?,`extra4` = ?,`extra5` = ?,`extra6` = ?,`extra7` = ?,`extra8` = ?,`extra9` = ?,`extra10` = ? WHERE `userKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioCurrentEntity value) {
        // Positions 1 to 15 repeat the insert binding exactly, so both adapters write the same
        // values for the same entity.
        if (value.getUserKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserKey());
        }
        if (value.getCurrentAudioKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrentAudioKey());
        }
        stmt.bindLong(3, value.getCurrentPos());
        if (value.getCurrentSort() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrentSort());
        }
        stmt.bindLong(5, value.getCurrentScene());
        if (value.getExtra1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtra1());
        }
        if (value.getExtra2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExtra2());
        }
        if (value.getExtra3() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtra3());
        }
        if (value.getExtra4() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtra4());
        }
        if (value.getExtra5() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtra5());
        }
        if (value.getExtra6() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExtra6());
        }
        if (value.getExtra7() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtra7());
        }
        if (value.getExtra8() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtra8());
        }
        if (value.getExtra9() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtra9());
        }
        if (value.getExtra10() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtra10());
        }
        // Position 16 is the WHERE key and takes the same userKey as position 1, so the matched
        // row keeps its key. If userKey is null, the clause becomes userKey = NULL, which matches
        // no row, and nothing is updated.
        if (value.getUserKey() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserKey());
        }
      }
    };
  }

  // Passing true to CoroutinesRoom.execute marks this as a write transaction, and the callable
  // also opens an explicit transaction around the insert.
  @Override
  public Object insert(final AudioCurrentEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally. If it throws,
        // endTransaction in the finally block ends the transaction without that flag and the
        // insert is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAudioCurrentEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resolves to the first row whose userKey equals the argument, or to null when none matches. A
  // null argument binds NULL, and since userKey = NULL is never true, the result is null.
  @Override
  public Object queryByUserKey(final String userKey,
      final Continuation<? super AudioCurrentEntity> continuation) {
    final String _sql = "SELECT * FROM table_audio_current WHERE userKey = ?";
    // The statement is taken from Room's shared pool sized for one argument; it must be released
    // after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // stop the query; false marks this as a read outside any transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AudioCurrentEntity>() {
      @Override
      public AudioCurrentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name rather than by position, so SELECT * works whatever the
          // table's column order. getColumnIndexOrThrow fails at once if a column is missing
          // instead of reading the wrong one.
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userKey");
          final int _cursorIndexOfCurrentAudioKey = CursorUtil.getColumnIndexOrThrow(_cursor, "currentAudioKey");
          final int _cursorIndexOfCurrentPos = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPos");
          final int _cursorIndexOfCurrentSort = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSort");
          final int _cursorIndexOfCurrentScene = CursorUtil.getColumnIndexOrThrow(_cursor, "currentScene");
          // The index names are offset by one from the column names: _cursorIndexOfExtra reads
          // extra1, _cursorIndexOfExtra_1 reads extra2, and so on up to _cursorIndexOfExtra_9 for
          // extra10.
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
          final int _cursorIndexOfExtra_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
          final int _cursorIndexOfExtra_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
          final int _cursorIndexOfExtra_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
          final int _cursorIndexOfExtra_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
          final int _cursorIndexOfExtra_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
          final int _cursorIndexOfExtra_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra7");
          final int _cursorIndexOfExtra_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra8");
          final int _cursorIndexOfExtra_8 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra9");
          final int _cursorIndexOfExtra_9 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra10");
          final AudioCurrentEntity _result;
          // Only the first row is read. If several rows shared a userKey, the rest would be
          // ignored, and an empty result leaves _result null.
          if(_cursor.moveToFirst()) {
            final String _tmpUserKey;
            // Each string column is checked with isNull first, so SQL NULL becomes a Java null
            // rather than whatever getString would give.
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpCurrentAudioKey;
            if (_cursor.isNull(_cursorIndexOfCurrentAudioKey)) {
              _tmpCurrentAudioKey = null;
            } else {
              _tmpCurrentAudioKey = _cursor.getString(_cursorIndexOfCurrentAudioKey);
            }
            final int _tmpCurrentPos;
            _tmpCurrentPos = _cursor.getInt(_cursorIndexOfCurrentPos);
            final String _tmpCurrentSort;
            if (_cursor.isNull(_cursorIndexOfCurrentSort)) {
              _tmpCurrentSort = null;
            } else {
              _tmpCurrentSort = _cursor.getString(_cursorIndexOfCurrentSort);
            }
            final int _tmpCurrentScene;
            _tmpCurrentScene = _cursor.getInt(_cursorIndexOfCurrentScene);
            // These temporaries carry the same offset, so _tmpExtra holds extra1 and _tmpExtra9
            // holds extra10.
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            final String _tmpExtra1;
            if (_cursor.isNull(_cursorIndexOfExtra_1)) {
              _tmpExtra1 = null;
            } else {
              _tmpExtra1 = _cursor.getString(_cursorIndexOfExtra_1);
            }
            final String _tmpExtra2;
            if (_cursor.isNull(_cursorIndexOfExtra_2)) {
              _tmpExtra2 = null;
            } else {
              _tmpExtra2 = _cursor.getString(_cursorIndexOfExtra_2);
            }
            final String _tmpExtra3;
            if (_cursor.isNull(_cursorIndexOfExtra_3)) {
              _tmpExtra3 = null;
            } else {
              _tmpExtra3 = _cursor.getString(_cursorIndexOfExtra_3);
            }
            final String _tmpExtra4;
            if (_cursor.isNull(_cursorIndexOfExtra_4)) {
              _tmpExtra4 = null;
            } else {
              _tmpExtra4 = _cursor.getString(_cursorIndexOfExtra_4);
            }
            final String _tmpExtra5;
            if (_cursor.isNull(_cursorIndexOfExtra_5)) {
              _tmpExtra5 = null;
            } else {
              _tmpExtra5 = _cursor.getString(_cursorIndexOfExtra_5);
            }
            final String _tmpExtra6;
            if (_cursor.isNull(_cursorIndexOfExtra_6)) {
              _tmpExtra6 = null;
            } else {
              _tmpExtra6 = _cursor.getString(_cursorIndexOfExtra_6);
            }
            final String _tmpExtra7;
            if (_cursor.isNull(_cursorIndexOfExtra_7)) {
              _tmpExtra7 = null;
            } else {
              _tmpExtra7 = _cursor.getString(_cursorIndexOfExtra_7);
            }
            final String _tmpExtra8;
            if (_cursor.isNull(_cursorIndexOfExtra_8)) {
              _tmpExtra8 = null;
            } else {
              _tmpExtra8 = _cursor.getString(_cursorIndexOfExtra_8);
            }
            final String _tmpExtra9;
            if (_cursor.isNull(_cursorIndexOfExtra_9)) {
              _tmpExtra9 = null;
            } else {
              _tmpExtra9 = _cursor.getString(_cursorIndexOfExtra_9);
            }
            // Arguments are passed positionally in table order: userKey, currentAudioKey,
            // currentPos, currentSort, currentScene, then extra1 to extra10. Swapping two String
            // arguments would still compile but would store values in the wrong fields.
            _result = new AudioCurrentEntity(_tmpUserKey,_tmpCurrentAudioKey,_tmpCurrentPos,_tmpCurrentSort,_tmpCurrentScene,_tmpExtra,_tmpExtra1,_tmpExtra2,_tmpExtra3,_tmpExtra4,_tmpExtra5,_tmpExtra6,_tmpExtra7,_tmpExtra8,_tmpExtra9);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen on both the success and
          // the exception paths; after release, _statement may be reused by another query and must
          // not be touched.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Runs as a write transaction like insert. The affected-row count from handle is discarded, so
  // updating a userKey that is not stored quietly changes nothing.
  @Override
  public Object update(final AudioCurrentEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If handle throws, for example on an OR ABORT constraint failure,
        // setTransactionSuccessful is skipped and endTransaction rolls the update back.
        __db.beginTransaction();
        try {
          __updateAdapterOfAudioCurrentEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every mapped field here is a String or a primitive bound
  // directly, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
