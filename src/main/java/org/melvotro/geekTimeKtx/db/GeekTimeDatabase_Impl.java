/*
 * Defines the Room database behind the persistence layer, with seven tables: two keyed JSON
 * caches, an offline file map, per-column tip times, study time frames, and two per-user SKU
 * tables. createOpenHelper builds the RoomOpenHelper delegate that creates, drops, opens and
 * checks those tables against version 7. After that, each DAO getter lazily builds one shared DAO
 * bound to this instance. createInvalidationTracker must name the same tables that createAllTables
 * makes, so that observers are told when rows change.
 */
package org.melvotro.geekTimeKtx.db;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeekTimeDatabase_Impl extends GeekTimeDatabase {
  // Cached DAO instances start as null and are filled on first access. They are volatile so that a
  // thread taking the unlocked fast path in a getter sees a fully built object.
  private volatile HttpCachedDao _httpCachedDao;

  private volatile AppOfflineColumnDao _appOfflineColumnDao;

  private volatile AppOfflineUpdateDao _appOfflineUpdateDao;

  private volatile ArticleCandyTipsDao _articleCandyTipsDao;

  private volatile StudyReportTimeFrameDao _studyReportTimeFrameDao;

  private volatile Sku2VipDao _sku2VipDao;

  private volatile Sku2ProductDao _sku2ProductDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 7. RoomOpenHelper calls createAllTables and then
    // onCreate for a new file, calls the migrate hooks around any migration, and calls
    // onValidateSchema to check the tables that result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so running it against a file that already has some
        // of these tables leaves those tables untouched. In the two cache tables the TEXT key is
        // the only primary key, so writing the same key again targets the same row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_http_cached` (`key` TEXT NOT NULL, `cachedJsonStr` TEXT, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_app_offline_column` (`key` TEXT NOT NULL, `cachedJsonStr` TEXT, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_app_offline_update` (`articleId` TEXT NOT NULL, `offlineFileName` TEXT, PRIMARY KEY(`articleId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_article_candy_tips` (`columnId` TEXT NOT NULL, `showTime` INTEGER, PRIMARY KEY(`columnId`))");
        // The three tables with AUTOINCREMENT keys make SQLite hand out rising row ids that are
        // not reused after deletes. These tables keep no other uniqueness rule, so the same
        // user_id and article_id or product_sku can appear in many rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_study_report_time_frame` (`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `article_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `data_type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_sku_to_vip` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_sku` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `past_due_time` INTEGER NOT NULL, `has_es` INTEGER NOT NULL, `track` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_sku_to_product` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_sku` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `past_due_time` INTEGER NOT NULL, `content` TEXT NOT NULL, `extra` TEXT NOT NULL)");
        // The master table stores the schema identity string. The value written below must match
        // the first string passed to RoomOpenHelper further down; if it differs, the next open
        // treats the schema as changed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dcf8fe811042e70d3e92b8d9310985bd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `table_http_cached`");
        _db.execSQL("DROP TABLE IF EXISTS `table_app_offline_column`");
        _db.execSQL("DROP TABLE IF EXISTS `table_app_offline_update`");
        _db.execSQL("DROP TABLE IF EXISTS `table_article_candy_tips`");
        _db.execSQL("DROP TABLE IF EXISTS `table_study_report_time_frame`");
        _db.execSQL("DROP TABLE IF EXISTS `table_sku_to_vip`");
        _db.execSQL("DROP TABLE IF EXISTS `table_sku_to_product`");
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
        // The open database is stored and the invalidation tracker is set up before the user
        // callbacks run. A callback that queries or observes tables therefore finds the tracker
        // ready.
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
        // Removes the sync triggers Room uses for full-text tables before any migration runs, so
        // that migration SQL does not fire them. None of the tables here are full-text tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTableHttpCached = new HashMap<String, TableInfo.Column>(2);
        // The arguments are name, declared type, not-null, position in the primary key (0 means
        // not part of it), default value, and where the column came from. So key is a non-null
        // TEXT that is primary-key column 1, and cachedJsonStr is nullable with position 0.
        _columnsTableHttpCached.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsTableHttpCached.put("cachedJsonStr", new TableInfo.Column("cachedJsonStr", "TEXT", false, 0, null, 1));
        // No foreign keys and no indices are expected, so the empty sets must match what
        // TableInfo.read finds in the file. An index added by hand to the file would cause a
        // mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableHttpCached = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableHttpCached = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableHttpCached = new TableInfo("table_http_cached", _columnsTableHttpCached, _foreignKeysTableHttpCached, _indicesTableHttpCached);
        final TableInfo _existingTableHttpCached = TableInfo.read(_db, "table_http_cached");
        if (! _infoTableHttpCached.equals(_existingTableHttpCached)) {
          return new RoomOpenHelper.ValidationResult(false, "table_http_cached(org.melvotro.geekTimeKtx.db.HttpCachedEntity).\n"
                  + " Expected:\n" + _infoTableHttpCached + "\n"
                  + " Found:\n" + _existingTableHttpCached);
        }
        final HashMap<String, TableInfo.Column> _columnsTableAppOfflineColumn = new HashMap<String, TableInfo.Column>(2);
        _columnsTableAppOfflineColumn.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsTableAppOfflineColumn.put("cachedJsonStr", new TableInfo.Column("cachedJsonStr", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableAppOfflineColumn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableAppOfflineColumn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableAppOfflineColumn = new TableInfo("table_app_offline_column", _columnsTableAppOfflineColumn, _foreignKeysTableAppOfflineColumn, _indicesTableAppOfflineColumn);
        final TableInfo _existingTableAppOfflineColumn = TableInfo.read(_db, "table_app_offline_column");
        if (! _infoTableAppOfflineColumn.equals(_existingTableAppOfflineColumn)) {
          return new RoomOpenHelper.ValidationResult(false, "table_app_offline_column(org.melvotro.geekTimeKtx.db.AppOfflineColumnEntity).\n"
                  + " Expected:\n" + _infoTableAppOfflineColumn + "\n"
                  + " Found:\n" + _existingTableAppOfflineColumn);
        }
        final HashMap<String, TableInfo.Column> _columnsTableAppOfflineUpdate = new HashMap<String, TableInfo.Column>(2);
        _columnsTableAppOfflineUpdate.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 1, null, 1));
        _columnsTableAppOfflineUpdate.put("offlineFileName", new TableInfo.Column("offlineFileName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableAppOfflineUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableAppOfflineUpdate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableAppOfflineUpdate = new TableInfo("table_app_offline_update", _columnsTableAppOfflineUpdate, _foreignKeysTableAppOfflineUpdate, _indicesTableAppOfflineUpdate);
        final TableInfo _existingTableAppOfflineUpdate = TableInfo.read(_db, "table_app_offline_update");
        if (! _infoTableAppOfflineUpdate.equals(_existingTableAppOfflineUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "table_app_offline_update(org.melvotro.geekTimeKtx.db.AppOfflineUpdateEntity).\n"
                  + " Expected:\n" + _infoTableAppOfflineUpdate + "\n"
                  + " Found:\n" + _existingTableAppOfflineUpdate);
        }
        final HashMap<String, TableInfo.Column> _columnsTableArticleCandyTips = new HashMap<String, TableInfo.Column>(2);
        _columnsTableArticleCandyTips.put("columnId", new TableInfo.Column("columnId", "TEXT", true, 1, null, 1));
        _columnsTableArticleCandyTips.put("showTime", new TableInfo.Column("showTime", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableArticleCandyTips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableArticleCandyTips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableArticleCandyTips = new TableInfo("table_article_candy_tips", _columnsTableArticleCandyTips, _foreignKeysTableArticleCandyTips, _indicesTableArticleCandyTips);
        final TableInfo _existingTableArticleCandyTips = TableInfo.read(_db, "table_article_candy_tips");
        if (! _infoTableArticleCandyTips.equals(_existingTableArticleCandyTips)) {
          return new RoomOpenHelper.ValidationResult(false, "table_article_candy_tips(org.melvotro.geekTimeKtx.db.ArticleCandyTipsEntity).\n"
                  + " Expected:\n" + _infoTableArticleCandyTips + "\n"
                  + " Found:\n" + _existingTableArticleCandyTips);
        }
        final HashMap<String, TableInfo.Column> _columnsTableStudyReportTimeFrame = new HashMap<String, TableInfo.Column>(6);
        // pk_id is non-null with primary-key position 1, which fits INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL above. Every other column here is also non-null, so a file where
        // any of them allows nulls fails the check.
        _columnsTableStudyReportTimeFrame.put("pk_id", new TableInfo.Column("pk_id", "INTEGER", true, 1, null, 1));
        _columnsTableStudyReportTimeFrame.put("article_id", new TableInfo.Column("article_id", "TEXT", true, 0, null, 1));
        _columnsTableStudyReportTimeFrame.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
        _columnsTableStudyReportTimeFrame.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, 1));
        _columnsTableStudyReportTimeFrame.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, 1));
        _columnsTableStudyReportTimeFrame.put("data_type", new TableInfo.Column("data_type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableStudyReportTimeFrame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableStudyReportTimeFrame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableStudyReportTimeFrame = new TableInfo("table_study_report_time_frame", _columnsTableStudyReportTimeFrame, _foreignKeysTableStudyReportTimeFrame, _indicesTableStudyReportTimeFrame);
        final TableInfo _existingTableStudyReportTimeFrame = TableInfo.read(_db, "table_study_report_time_frame");
        if (! _infoTableStudyReportTimeFrame.equals(_existingTableStudyReportTimeFrame)) {
          return new RoomOpenHelper.ValidationResult(false, "table_study_report_time_frame(org.melvotro.geekTimeKtx.db.StudyReportTimeFrameEntity).\n"
                  + " Expected:\n" + _infoTableStudyReportTimeFrame + "\n"
                  + " Found:\n" + _existingTableStudyReportTimeFrame);
        }
        final HashMap<String, TableInfo.Column> _columnsTableSkuToVip = new HashMap<String, TableInfo.Column>(6);
        _columnsTableSkuToVip.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsTableSkuToVip.put("product_sku", new TableInfo.Column("product_sku", "INTEGER", true, 0, null, 1));
        _columnsTableSkuToVip.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
        _columnsTableSkuToVip.put("past_due_time", new TableInfo.Column("past_due_time", "INTEGER", true, 0, null, 1));
        _columnsTableSkuToVip.put("has_es", new TableInfo.Column("has_es", "INTEGER", true, 0, null, 1));
        _columnsTableSkuToVip.put("track", new TableInfo.Column("track", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSkuToVip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableSkuToVip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableSkuToVip = new TableInfo("table_sku_to_vip", _columnsTableSkuToVip, _foreignKeysTableSkuToVip, _indicesTableSkuToVip);
        final TableInfo _existingTableSkuToVip = TableInfo.read(_db, "table_sku_to_vip");
        if (! _infoTableSkuToVip.equals(_existingTableSkuToVip)) {
          return new RoomOpenHelper.ValidationResult(false, "table_sku_to_vip(org.melvotro.geekTimeKtx.db.Sku2VipEntity).\n"
                  + " Expected:\n" + _infoTableSkuToVip + "\n"
                  + " Found:\n" + _existingTableSkuToVip);
        }
        final HashMap<String, TableInfo.Column> _columnsTableSkuToProduct = new HashMap<String, TableInfo.Column>(6);
        _columnsTableSkuToProduct.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsTableSkuToProduct.put("product_sku", new TableInfo.Column("product_sku", "INTEGER", true, 0, null, 1));
        _columnsTableSkuToProduct.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
        _columnsTableSkuToProduct.put("past_due_time", new TableInfo.Column("past_due_time", "INTEGER", true, 0, null, 1));
        _columnsTableSkuToProduct.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsTableSkuToProduct.put("extra", new TableInfo.Column("extra", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSkuToProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableSkuToProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableSkuToProduct = new TableInfo("table_sku_to_product", _columnsTableSkuToProduct, _foreignKeysTableSkuToProduct, _indicesTableSkuToProduct);
        final TableInfo _existingTableSkuToProduct = TableInfo.read(_db, "table_sku_to_product");
        if (! _infoTableSkuToProduct.equals(_existingTableSkuToProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "table_sku_to_product(org.melvotro.geekTimeKtx.db.Sku2ProductEntity).\n"
                  + " Expected:\n" + _infoTableSkuToProduct + "\n"
                  + " Found:\n" + _existingTableSkuToProduct);
        }
        // Reached only when all seven tables match; a successful result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dcf8fe811042e70d3e92b8d9310985bd", "a180390459ed74c9afe35e0cda07f85a");
    // If configuration.name is null, the open helper makes an in-memory database rather than a
    // file. The callback wires the delegate above into the open, create and upgrade events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no full-text shadow tables or views exist. The table names
    // passed afterwards are the only ones the tracker watches; a table missing from that list
    // would never notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_http_cached","table_app_offline_column","table_app_offline_update","table_article_candy_tips","table_study_report_time_frame","table_sku_to_vip","table_sku_to_product");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction starts through the database object, not on _db directly, so that the
      // invalidation tracker's bookkeeping runs around it. All seven deletes then commit or roll
      // back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_http_cached`");
      _db.execSQL("DELETE FROM `table_app_offline_column`");
      _db.execSQL("DELETE FROM `table_app_offline_update`");
      _db.execSQL("DELETE FROM `table_article_candy_tips`");
      _db.execSQL("DELETE FROM `table_study_report_time_frame`");
      _db.execSQL("DELETE FROM `table_sku_to_vip`");
      _db.execSQL("DELETE FROM `table_sku_to_product`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it even when a DELETE throws. Without
      // setTransactionSuccessful the deletes are rolled back.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages back into the main file. The cursor is
      // closed right away because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // inTransaction stays true after endTransaction, so the file is not compacted and no error
      // is raised.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HttpCachedDao.class, HttpCachedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppOfflineColumnDao.class, AppOfflineColumnDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppOfflineUpdateDao.class, AppOfflineUpdateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleCandyTipsDao.class, ArticleCandyTipsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StudyReportTimeFrameDao.class, StudyReportTimeFrameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Sku2VipDao.class, Sku2VipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Sku2ProductDao.class, Sku2ProductDao_Impl.getRequiredConverters());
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
    // No automatic migrations are supplied. Moving between schema versions depends on migrations
    // or fallback settings given to the builder.
    return Arrays.asList();
  }

  @Override
  public HttpCachedDao httpCachedDao() {
    if (_httpCachedDao != null) {
      return _httpCachedDao;
    } else {
      synchronized(this) {
        if(_httpCachedDao == null) {
          // The DAO receives this database, so its queries run through this class's open helper
          // and invalidation tracker.
          _httpCachedDao = new HttpCachedDao_Impl(this);
        }
        return _httpCachedDao;
      }
    }
  }

  @Override
  public AppOfflineColumnDao appOfflineColumnDao() {
    if (_appOfflineColumnDao != null) {
      return _appOfflineColumnDao;
    } else {
      synchronized(this) {
        if(_appOfflineColumnDao == null) {
          _appOfflineColumnDao = new AppOfflineColumnDao_Impl(this);
        }
        return _appOfflineColumnDao;
      }
    }
  }

  @Override
  public AppOfflineUpdateDao appOfflineUpdateDao() {
    if (_appOfflineUpdateDao != null) {
      return _appOfflineUpdateDao;
    } else {
      synchronized(this) {
        if(_appOfflineUpdateDao == null) {
          _appOfflineUpdateDao = new AppOfflineUpdateDao_Impl(this);
        }
        return _appOfflineUpdateDao;
      }
    }
  }

  @Override
  public ArticleCandyTipsDao articleCandyTipsDao() {
    if (_articleCandyTipsDao != null) {
      return _articleCandyTipsDao;
    } else {
      synchronized(this) {
        if(_articleCandyTipsDao == null) {
          _articleCandyTipsDao = new ArticleCandyTipsDao_Impl(this);
        }
        return _articleCandyTipsDao;
      }
    }
  }

  @Override
  public StudyReportTimeFrameDao studyReportTimeFrameDao() {
    if (_studyReportTimeFrameDao != null) {
      return _studyReportTimeFrameDao;
    } else {
      synchronized(this) {
        if(_studyReportTimeFrameDao == null) {
          _studyReportTimeFrameDao = new StudyReportTimeFrameDao_Impl(this);
        }
        return _studyReportTimeFrameDao;
      }
    }
  }

  @Override
  public Sku2VipDao sku2vipDao() {
    if (_sku2VipDao != null) {
      return _sku2VipDao;
    } else {
      synchronized(this) {
        if(_sku2VipDao == null) {
          _sku2VipDao = new Sku2VipDao_Impl(this);
        }
        return _sku2VipDao;
      }
    }
  }

  @Override
  public Sku2ProductDao sku2productDao() {
    if (_sku2ProductDao != null) {
      return _sku2ProductDao;
    } else {
      synchronized(this) {
        if(_sku2ProductDao == null) {
          _sku2ProductDao = new Sku2ProductDao_Impl(this);
        }
        return _sku2ProductDao;
      }
    }
  }
}
