/*
 * Binds an audio database to Room and SQLite for three tables: listening progress per user and
 * audio, the current playback state per user, and a per-user play list. Room calls
 * createOpenHelper to get a helper whose RoomOpenHelper delegate creates, drops, checks and opens
 * those tables, with schema version 2. The three DAO getters each build their implementation once
 * and share it. createInvalidationTracker, clearAllTables and the delegate all name the same three
 * tables, so a table added or renamed must be changed in each of them and in onValidateSchema.
 */
package org.melvotro.geekTimeKtx.funtion.audio.helper;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioCurrentDao;
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioCurrentDao_Impl;
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioProgressDao;
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioProgressDao_Impl;
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.PlayListBeanDao;
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.PlayListBeanDao_Impl;

/**
 * Concrete Room database whose DAO getters return one lazily created instance per DAO for the life
 * of this database object, each bound to this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioDataBase_Impl extends AudioDataBase {
  // Volatile so that a thread reading it outside the lock sees a fully built DAO once another
  // thread has assigned it; the same holds for the two fields below.
  private volatile AudioProgressDao _audioProgressDao;

  private volatile AudioCurrentDao _audioCurrentDao;

  private volatile PlayListBeanDao _playListBeanDao;

  @Override
  public AudioCurrentDao audioCurrentDao() {
    // Fast path without locking once the DAO exists; only the first calls reach the synchronized
    // block.
    if (_audioCurrentDao != null) {
      return _audioCurrentDao;
    } else {
      synchronized(this) {
        // Checked again under the lock: if two threads both saw null above, the second one to get
        // the lock finds the first one's DAO here and returns it, so only one AudioCurrentDao_Impl
        // is ever assigned.
        if(_audioCurrentDao == null) {
          _audioCurrentDao = new AudioCurrentDao_Impl(this);
        }
        return _audioCurrentDao;
      }
    }
  }

  @Override
  public AudioProgressDao audioProgressDao() {
    // Same double-checked lazy creation as audioCurrentDao, sharing the lock on this object.
    if (_audioProgressDao != null) {
      return _audioProgressDao;
    } else {
      synchronized(this) {
        if(_audioProgressDao == null) {
          _audioProgressDao = new AudioProgressDao_Impl(this);
        }
        return _audioProgressDao;
      }
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version argument of 2 is the schema version RoomOpenHelper compares with the
    // version stored in the file to choose between creating, migrating and opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite primary key on userKey and audioKey allows at most one progress row for
        // each user and audio pair; the ten nullable extra columns are also part of the schema
        // that onValidateSchema checks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_audio_progress` (`userKey` TEXT NOT NULL, `audioKey` TEXT NOT NULL, `cur_offset` INTEGER NOT NULL, `max_offset` INTEGER NOT NULL, `length` INTEGER NOT NULL, `version` INTEGER NOT NULL, `process` INTEGER NOT NULL, `learn_time` INTEGER NOT NULL, `learn_status` INTEGER NOT NULL, `extra1` TEXT, `extra2` TEXT, `extra3` TEXT, `extra4` TEXT, `extra5` TEXT, `extra6` TEXT, `extra7` TEXT, `extra8` TEXT, `extra9` TEXT, `extra10` TEXT, PRIMARY KEY(`userKey`, `audioKey`))");
        // userKey alone is the primary key, so each user has at most one current-playback row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_audio_current` (`userKey` TEXT NOT NULL, `currentAudioKey` TEXT NOT NULL, `currentPos` INTEGER NOT NULL, `currentSort` TEXT NOT NULL, `currentScene` INTEGER NOT NULL, `extra1` TEXT, `extra2` TEXT, `extra3` TEXT, `extra4` TEXT, `extra5` TEXT, `extra6` TEXT, `extra7` TEXT, `extra8` TEXT, `extra9` TEXT, `extra10` TEXT, PRIMARY KEY(`userKey`))");
        // rowId is autoincremented and is the only key, so the same user and article may appear in
        // several rows; nothing in this schema enforces uniqueness.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_audio_play_list` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userKey` TEXT NOT NULL, `audio_time` TEXT, `column_bgcolor` TEXT, `column_id` INTEGER NOT NULL, `article_could_preview` INTEGER NOT NULL, `audio_title` TEXT, `view_count` INTEGER NOT NULL, `audio_download_url` TEXT, `column_cover` TEXT, `id` TEXT, `had_viewed` INTEGER NOT NULL, `column_had_sub` INTEGER NOT NULL, `had_liked` INTEGER NOT NULL, `author_name` TEXT, `audio_url` TEXT, `audio_md5` TEXT, `score` TEXT, `article_summary` TEXT, `chapter_id` TEXT, `article_title` TEXT, `like_count` INTEGER NOT NULL, `article_sharetitle` TEXT, `audio_size` INTEGER NOT NULL, `article_subtitle` TEXT, `article_ctime` INTEGER NOT NULL, `article_cover` TEXT, `audio_dubber` TEXT, `article_id` TEXT NOT NULL, `album_id` TEXT, `business_id` INTEGER NOT NULL, `album_name` TEXT, `album_updated_count` INTEGER NOT NULL, `albumimgurl` TEXT, `product_type` TEXT, `product_id` INTEGER NOT NULL, `column_type` INTEGER NOT NULL, `column_begin_time` INTEGER NOT NULL, `column_subtitle` TEXT, `sub_count` INTEGER NOT NULL, `author_intro` TEXT, `is_include_audio` INTEGER NOT NULL, `column_price_market` INTEGER NOT NULL, `sku` INTEGER NOT NULL, `article_features` TEXT, `isAI` INTEGER NOT NULL)");
        // Room's bookkeeping table; the hash written below must match the first hash passed to
        // RoomOpenHelper at the end of this delegate, which RoomOpenHelper checks when the file is
        // opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ba2707f7ed8a95cfcc24765edbdb816')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room rebuilds the schema destructively; room_master_table is left in place
        // because createAllTables rewrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `table_audio_progress`");
        _db.execSQL("DROP TABLE IF EXISTS `table_audio_current`");
        _db.execSQL("DROP TABLE IF EXISTS `table_audio_play_list`");
        // mCallbacks is inherited from RoomDatabase and may be null when no callbacks were
        // registered, hence the guard before notifying each one in order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised and before user
        // onOpen callbacks run, so code in those callbacks can already use the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step and removes triggers Room uses to keep FTS tables in
        // sync; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds in
      // the file, stopping at the first table that differs; RoomOpenHelper treats a false result
      // as a failed schema check.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity matches the 19 columns put below.
        final HashMap<String, TableInfo.Column> _columnsTableAudioProgress = new HashMap<String, TableInfo.Column>(19);
        // Column arguments are name, affinity, not-null flag, position in the primary key (0 when
        // not part of it), default value and how the column was created; userKey and audioKey take
        // key positions 1 and 2, matching PRIMARY KEY(userKey, audioKey).
        _columnsTableAudioProgress.put("userKey", new TableInfo.Column("userKey", "TEXT", true, 1, null, 1));
        _columnsTableAudioProgress.put("audioKey", new TableInfo.Column("audioKey", "TEXT", true, 2, null, 1));
        _columnsTableAudioProgress.put("cur_offset", new TableInfo.Column("cur_offset", "INTEGER", true, 0, null, 1));
        _columnsTableAudioProgress.put("max_offset", new TableInfo.Column("max_offset", "INTEGER", true, 0, null, 1));
        _columnsTableAudioProgress.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, 1));
        _columnsTableAudioProgress.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        _columnsTableAudioProgress.put("process", new TableInfo.Column("process", "INTEGER", true, 0, null, 1));
        _columnsTableAudioProgress.put("learn_time", new TableInfo.Column("learn_time", "INTEGER", true, 0, null, 1));
        _columnsTableAudioProgress.put("learn_status", new TableInfo.Column("learn_status", "INTEGER", true, 0, null, 1));
        _columnsTableAudioProgress.put("extra1", new TableInfo.Column("extra1", "TEXT", false, 0, null, 1));
        _columnsTableAudioProgress.put("extra2", new TableInfo.Column("extra2", "TEXT", false, 0, null, 1));
        _columnsTableAudioProgress.put("extra3", new TableInfo.Column("extra3", "TEXT", false, 0, null, 1));
        _columnsTableAudioProgress.put("extra4", new TableInfo.Column("extra4", "TEXT", false, 0, null, 1));
        _columnsTableAudioProgress.put("extra5", new TableInfo.Column("extra5", "TEXT", false, 0, null, 1));
        _columnsTableAudioProgress.put("extra6", new TableInfo.Column("extra6", "TEXT", false, 0, null, 1));
        _columnsTableAudioProgress.put("extra7", new TableInfo.Column("extra7", "TEXT", false, 0, null, 1));
        _columnsTableAudioProgress.put("extra8", new TableInfo.Column("extra8", "TEXT", false, 0, null, 1));
        _columnsTableAudioProgress.put("extra9", new TableInfo.Column("extra9", "TEXT", false, 0, null, 1));
        _columnsTableAudioProgress.put("extra10", new TableInfo.Column("extra10", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableAudioProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableAudioProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableAudioProgress = new TableInfo("table_audio_progress", _columnsTableAudioProgress, _foreignKeysTableAudioProgress, _indicesTableAudioProgress);
        final TableInfo _existingTableAudioProgress = TableInfo.read(_db, "table_audio_progress");
        // TableInfo equality covers columns, foreign keys and indices. For example, if the file's
        // table_audio_progress had no extra10 column, the column maps would differ, this branch
        // would return false, and the message would print both the Expected and the Found
        // descriptions.
        if (! _infoTableAudioProgress.equals(_existingTableAudioProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "table_audio_progress(org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioProgressEntity).\n"
                  + " Expected:\n" + _infoTableAudioProgress + "\n"
                  + " Found:\n" + _existingTableAudioProgress);
        }
        // Capacity 15 matches the five state columns plus ten extras; only userKey is a key
        // column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsTableAudioCurrent = new HashMap<String, TableInfo.Column>(15);
        _columnsTableAudioCurrent.put("userKey", new TableInfo.Column("userKey", "TEXT", true, 1, null, 1));
        _columnsTableAudioCurrent.put("currentAudioKey", new TableInfo.Column("currentAudioKey", "TEXT", true, 0, null, 1));
        _columnsTableAudioCurrent.put("currentPos", new TableInfo.Column("currentPos", "INTEGER", true, 0, null, 1));
        _columnsTableAudioCurrent.put("currentSort", new TableInfo.Column("currentSort", "TEXT", true, 0, null, 1));
        _columnsTableAudioCurrent.put("currentScene", new TableInfo.Column("currentScene", "INTEGER", true, 0, null, 1));
        _columnsTableAudioCurrent.put("extra1", new TableInfo.Column("extra1", "TEXT", false, 0, null, 1));
        _columnsTableAudioCurrent.put("extra2", new TableInfo.Column("extra2", "TEXT", false, 0, null, 1));
        _columnsTableAudioCurrent.put("extra3", new TableInfo.Column("extra3", "TEXT", false, 0, null, 1));
        _columnsTableAudioCurrent.put("extra4", new TableInfo.Column("extra4", "TEXT", false, 0, null, 1));
        _columnsTableAudioCurrent.put("extra5", new TableInfo.Column("extra5", "TEXT", false, 0, null, 1));
        _columnsTableAudioCurrent.put("extra6", new TableInfo.Column("extra6", "TEXT", false, 0, null, 1));
        _columnsTableAudioCurrent.put("extra7", new TableInfo.Column("extra7", "TEXT", false, 0, null, 1));
        _columnsTableAudioCurrent.put("extra8", new TableInfo.Column("extra8", "TEXT", false, 0, null, 1));
        _columnsTableAudioCurrent.put("extra9", new TableInfo.Column("extra9", "TEXT", false, 0, null, 1));
        _columnsTableAudioCurrent.put("extra10", new TableInfo.Column("extra10", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableAudioCurrent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableAudioCurrent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableAudioCurrent = new TableInfo("table_audio_current", _columnsTableAudioCurrent, _foreignKeysTableAudioCurrent, _indicesTableAudioCurrent);
        final TableInfo _existingTableAudioCurrent = TableInfo.read(_db, "table_audio_current");
        if (! _infoTableAudioCurrent.equals(_existingTableAudioCurrent)) {
          return new RoomOpenHelper.ValidationResult(false, "table_audio_current(org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioCurrentEntity).\n"
                  + " Expected:\n" + _infoTableAudioCurrent + "\n"
                  + " Found:\n" + _existingTableAudioCurrent);
        }
        // Capacity 46 matches the columns put below; only rowId carries a primary-key position.
        final HashMap<String, TableInfo.Column> _columnsTableAudioPlayList = new HashMap<String, TableInfo.Column>(46);
        _columnsTableAudioPlayList.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, 1));
        _columnsTableAudioPlayList.put("userKey", new TableInfo.Column("userKey", "TEXT", true, 0, null, 1));
        _columnsTableAudioPlayList.put("audio_time", new TableInfo.Column("audio_time", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("column_bgcolor", new TableInfo.Column("column_bgcolor", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("column_id", new TableInfo.Column("column_id", "INTEGER", true, 0, null, 1));
        _columnsTableAudioPlayList.put("article_could_preview", new TableInfo.Column("article_could_preview", "INTEGER", true, 0, null, 1));
        _columnsTableAudioPlayList.put("audio_title", new TableInfo.Column("audio_title", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("view_count", new TableInfo.Column("view_count", "INTEGER", true, 0, null, 1));
        _columnsTableAudioPlayList.put("audio_download_url", new TableInfo.Column("audio_download_url", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("column_cover", new TableInfo.Column("column_cover", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("had_viewed", new TableInfo.Column("had_viewed", "INTEGER", true, 0, null, 1));
        _columnsTableAudioPlayList.put("column_had_sub", new TableInfo.Column("column_had_sub", "INTEGER", true, 0, null, 1));
        _columnsTableAudioPlayList.put("had_liked", new TableInfo.Column("had_liked", "INTEGER", true, 0, null, 1));
        _columnsTableAudioPlayList.put("author_name", new TableInfo.Column("author_name", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("audio_url", new TableInfo.Column("audio_url", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("audio_md5", new TableInfo.Column("audio_md5", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("article_summary", new TableInfo.Column("article_summary", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("chapter_id", new TableInfo.Column("chapter_id", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("article_title", new TableInfo.Column("article_title", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0, null, 1));
        _columnsTableAudioPlayList.put("article_sharetitle", new TableInfo.Column("article_sharetitle", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("audio_size", new TableInfo.Column("audio_size", "INTEGER", true, 0, null, 1));
        _columnsTableAudioPlayList.put("article_subtitle", new TableInfo.Column("article_subtitle", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("article_ctime", new TableInfo.Column("article_ctime", "INTEGER", true, 0, null, 1));
        _columnsTableAudioPlayList.put("article_cover", new TableInfo.Column("article_cover", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("audio_dubber", new TableInfo.Column("audio_dubber", "TEXT", false, 0, null, 1));
        // article_id is the only text column in this table declared not null besides userKey, so a
        // stored row must always have one.
        _columnsTableAudioPlayList.put("article_id", new TableInfo.Column("article_id", "TEXT", true, 0, null, 1));
        _columnsTableAudioPlayList.put("album_id", new TableInfo.Column("album_id", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("business_id", new TableInfo.Column("business_id", "INTEGER", true, 0, null, 1));
        _columnsTableAudioPlayList.put("album_name", new TableInfo.Column("album_name", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("album_updated_count", new TableInfo.Column("album_updated_count", "INTEGER", true, 0, null, 1));
        _columnsTableAudioPlayList.put("albumimgurl", new TableInfo.Column("albumimgurl", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("product_type", new TableInfo.Column("product_type", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 0, null, 1));
        _columnsTableAudioPlayList.put("column_type", new TableInfo.Column("column_type", "INTEGER", true, 0, null, 1));
        _columnsTableAudioPlayList.put("column_begin_time", new TableInfo.Column("column_begin_time", "INTEGER", true, 0, null, 1));
        _columnsTableAudioPlayList.put("column_subtitle", new TableInfo.Column("column_subtitle", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("sub_count", new TableInfo.Column("sub_count", "INTEGER", true, 0, null, 1));
        _columnsTableAudioPlayList.put("author_intro", new TableInfo.Column("author_intro", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("is_include_audio", new TableInfo.Column("is_include_audio", "INTEGER", true, 0, null, 1));
        _columnsTableAudioPlayList.put("column_price_market", new TableInfo.Column("column_price_market", "INTEGER", true, 0, null, 1));
        _columnsTableAudioPlayList.put("sku", new TableInfo.Column("sku", "INTEGER", true, 0, null, 1));
        _columnsTableAudioPlayList.put("article_features", new TableInfo.Column("article_features", "TEXT", false, 0, null, 1));
        _columnsTableAudioPlayList.put("isAI", new TableInfo.Column("isAI", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableAudioPlayList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableAudioPlayList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableAudioPlayList = new TableInfo("table_audio_play_list", _columnsTableAudioPlayList, _foreignKeysTableAudioPlayList, _indicesTableAudioPlayList);
        final TableInfo _existingTableAudioPlayList = TableInfo.read(_db, "table_audio_play_list");
        if (! _infoTableAudioPlayList.equals(_existingTableAudioPlayList)) {
          return new RoomOpenHelper.ValidationResult(false, "table_audio_play_list(org.melvotro.geekTime.bean.function.audio.PlayListBean).\n"
                  + " Expected:\n" + _infoTableAudioPlayList + "\n"
                  + " Found:\n" + _existingTableAudioPlayList);
        }
        // Reached only when all three tables matched; the null message is unused for a valid
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0ba2707f7ed8a95cfcc24765edbdb816", "a2b4b652c25c6f2ade42df5202aad443");
    // The database file name and context come from the caller's configuration; only the callback
    // is supplied here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite helper implementation is used; this
    // method returns whatever it creates.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so only the
    // three named tables are observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_audio_progress","table_audio_current","table_audio_play_list");
  }

  @Override
  public void clearAllTables() {
    // Deletes and VACUUM can block, so this call is rejected on the main thread, as enforced by
    // RoomDatabase.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction: if any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back, leaving every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_audio_progress`");
      _db.execSQL("DELETE FROM `table_audio_current`");
      _db.execSQL("DELETE FROM `table_audio_play_list`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction begun above is always
      // closed.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages back into the main file; the returned
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so when the caller already holds an outer
      // transaction (for example clearAllTables called from within one) the file is not compacted
      // and only the rows are removed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so the map of specs is never read and an empty list is
    // returned.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no automatic migration needs a spec instance.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the type converters its implementation needs, so RoomDatabase can check at
    // setup that all of them were supplied.
    _typeConvertersMap.put(AudioProgressDao.class, AudioProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioCurrentDao.class, AudioCurrentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayListBeanDao.class, PlayListBeanDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PlayListBeanDao playListBeanDao() {
    // Same double-checked lazy creation as the two getters above, also locking on this object.
    if (_playListBeanDao != null) {
      return _playListBeanDao;
    } else {
      synchronized(this) {
        if(_playListBeanDao == null) {
          _playListBeanDao = new PlayListBeanDao_Impl(this);
        }
        return _playListBeanDao;
      }
    }
  }
}
