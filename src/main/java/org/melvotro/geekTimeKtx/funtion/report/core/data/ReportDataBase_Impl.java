/*
 * Sets up the SQLite store for report rows through Room, with one table, `table_report_info`, at
 * schema version 1. createOpenHelper builds a RoomOpenHelper delegate that creates, drops,
 * validates and opens that table, then passes the callback to the open-helper factory from the
 * configuration. The invalidation tracker watches the same table, clearAllTables empties it, and
 * reportInfoDao hands out one shared DAO built on this database. onOpen stores the opened handle
 * in mDatabase and starts invalidation tracking before any registered callback's onOpen runs.
 */
package org.melvotro.geekTimeKtx.funtion.report.core.data;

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

/**
 * Room database for the report table (schema version 1), with one lazily created DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportDataBase_Impl extends ReportDataBase {
  // Marked volatile so that a thread reading the DAO outside the lock in reportInfoDao sees a
  // fully built instance once another thread has assigned it inside the synchronized block.
  private volatile ReportInfoDao _reportInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed to the Delegate is 1. The two strings at the end of this call are
    // identity hashes that RoomOpenHelper compares with the one stored in an existing file when it
    // opens the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types and NOT NULL flags here must match onValidateSchema exactly, or opening
        // the file fails validation. Only user_data, session, checker, salt, extra1 and extra2 may
        // hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_report_info` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag` TEXT NOT NULL, `type` INTEGER NOT NULL, `action` INTEGER NOT NULL, `target` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `user_data` TEXT, `count` INTEGER NOT NULL, `session` TEXT, `version` INTEGER NOT NULL, `checker` TEXT, `salt` TEXT, `extra1` TEXT, `extra2` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row even if this runs against a file that
        // already has one, instead of failing on the existing key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'abfb7c6a2e598a629bd44236657e4688')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: the whole report table and all its rows are dropped, and
        // then each registered callback is told.
        _db.execSQL("DROP TABLE IF EXISTS `table_report_info`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle must be stored before tracking starts, because
        // internalInitInvalidationTracker and the callbacks below work with the open database.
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
        // Runs before any migration step, so no sync triggers for full-text tables stay in place
        // while the schema changes.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of the table. The third Column argument is NOT NULL, and the fourth is
        // the position in the primary key: 1 for primary_key and 0 for all 15 other columns.
        final HashMap<String, TableInfo.Column> _columnsTableReportInfo = new HashMap<String, TableInfo.Column>(16);
        _columnsTableReportInfo.put("primary_key", new TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableReportInfo.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableReportInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableReportInfo.put("action", new TableInfo.Column("action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableReportInfo.put("target", new TableInfo.Column("target", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableReportInfo.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableReportInfo.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableReportInfo.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableReportInfo.put("user_data", new TableInfo.Column("user_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableReportInfo.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableReportInfo.put("session", new TableInfo.Column("session", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableReportInfo.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableReportInfo.put("checker", new TableInfo.Column("checker", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableReportInfo.put("salt", new TableInfo.Column("salt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableReportInfo.put("extra1", new TableInfo.Column("extra1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableReportInfo.put("extra2", new TableInfo.Column("extra2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableReportInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableReportInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableReportInfo = new TableInfo("table_report_info", _columnsTableReportInfo, _foreignKeysTableReportInfo, _indicesTableReportInfo);
        final TableInfo _existingTableReportInfo = TableInfo.read(_db, "table_report_info");
        // Any difference from the table read off disk, such as a missing column or a changed type
        // or nullability, gives a failed result. Its message prints both the expected and the
        // found descriptions.
        if (! _infoTableReportInfo.equals(_existingTableReportInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "table_report_info(org.melvotro.geekTimeKtx.funtion.report.core.data.ReportInfoEntity).\n"
                  + " Expected:\n" + _infoTableReportInfo + "\n"
                  + " Found:\n" + _existingTableReportInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "abfb7c6a2e598a629bd44236657e4688", "fb9c965f80c6a33a3a257ce88f26e9e6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the concrete helper. This method only supplies
    // the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are told only about changes to `table_report_info`. The shadow-table and view maps
    // are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_report_info");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block on disk I/O, so a call from the main thread fails here before
    // any work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_report_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a FULL WAL checkpoint copies the log back into the main file.
      // VACUUM then compacts it, but only when no outer transaction is still open, because SQLite
      // does not allow VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to its converter list, which ReportInfoDao_Impl reports as empty.
    _typeConvertersMap.put(ReportInfoDao.class, ReportInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no automatic migrations, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public ReportInfoDao reportInfoDao() {
    // Double-checked locking: the read without a lock serves later calls cheaply, and the second
    // null check inside the lock ensures that two racing first calls still create only one DAO.
    if (_reportInfoDao != null) {
      return _reportInfoDao;
    } else {
      synchronized(this) {
        if(_reportInfoDao == null) {
          _reportInfoDao = new ReportInfoDao_Impl(this);
        }
        return _reportInfoDao;
      }
    }
  }
}
