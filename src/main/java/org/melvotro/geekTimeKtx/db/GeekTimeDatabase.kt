/*
 * Room database over seven entity tables, reached through a lazily built singleton. getInstance
 * builds it once under a lock; the builder chains migrations from version 1 to 7, each creating
 * one table, so any older version upgrades step by step. With no destructive fallback, a missing
 * step makes opening fail. No migration creates HttpCachedEntity's table, so it must exist from
 * version 1.
 */
package org.melvotro.geekTimeKtx.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 7 must equal the last migration target; raising it needs a new Migration registered in
 * the builder.
 */
@Database(
    entities = [HttpCachedEntity::class, AppOfflineColumnEntity::class,
        AppOfflineUpdateEntity::class, ArticleCandyTipsEntity::class,
        StudyReportTimeFrameEntity::class,
        Sku2VipEntity::class, Sku2ProductEntity::class], version = 7, exportSchema = false
)
abstract class GeekTimeDatabase : RoomDatabase() {

    abstract fun httpCachedDao(): HttpCachedDao
    abstract fun appOfflineColumnDao(): AppOfflineColumnDao
    abstract fun appOfflineUpdateDao(): AppOfflineUpdateDao
    abstract fun articleCandyTipsDao(): ArticleCandyTipsDao
    abstract fun studyReportTimeFrameDao(): StudyReportTimeFrameDao

    abstract fun sku2vipDao(): Sku2VipDao
    abstract fun sku2productDao(): Sku2ProductDao

    companion object {
        /**
         * Volatile makes a finished instance visible to threads reading it outside the lock.
         */
        @Volatile
        private var instance: GeekTimeDatabase? = null
        private fun buildDatabase(context: Context): GeekTimeDatabase {
            // No allowMainThreadQueries call here, so Room rejects the non-suspend DAO methods on
            // the main thread.
            return Room.databaseBuilder(
                context,
                GeekTimeDatabase::class.java,
                DATABASE_NAME
            ).addMigrations(
                MIGRATION_1_2,
                MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7
            ).build()
        }

        /**
         * Double-checked locking: the unlocked read serves later calls cheaply, and the second
         * read inside synchronized stops two threads from each building a database; only the first
         * caller's context reaches the builder.
         */
        fun getInstance(context: Context): GeekTimeDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        /**
         * Creates the offline column table to match AppOfflineColumnEntity: non-null text key as
         * primary key and nullable cachedJsonStr.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `table_app_offline_column` (`key` " +
                            "TEXT NOT NULL, `cachedJsonStr` TEXT, PRIMARY KEY(`key`))"
                )
            }
        }

        /**
         * Matches AppOfflineUpdateEntity: non-null articleId primary key and nullable
         * offlineFileName.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `table_app_offline_update` (`articleId` " +
                            "TEXT NOT NULL, `offlineFileName` TEXT, PRIMARY KEY(`articleId`))"
                )
            }
        }

        /**
         * Matches ArticleCandyTipsEntity; the Long? showTime maps to a nullable INTEGER column.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `table_article_candy_tips` (`columnId` " +
                            "TEXT NOT NULL, `showTime` INTEGER, PRIMARY KEY(`columnId`))"
                )
            }
        }

        /**
         * Creates the study report time frame table with an autoincrement pk_id, so rows get their
         * key from SQLite.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `table_study_report_time_frame` (" +
                            "`pk_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`article_id` TEXT NOT NULL, " +
                            "`user_id` TEXT NOT NULL, " +
                            "`start_time` INTEGER NOT NULL, " +
                            "`end_time` INTEGER NOT NULL, " +
                            "`data_type` INTEGER NOT NULL)"
                )
            }
        }

        /**
         * Adds the sku-to-vip table; all its columns are NOT NULL.
         */
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `table_sku_to_vip` (" +
                            "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`product_sku` INTEGER NOT NULL, " +
                            "`user_id` TEXT NOT NULL, " +
                            "`past_due_time` INTEGER NOT NULL, " +
                            "`has_es` INTEGER NOT NULL, " +
                            "`track` TEXT NOT NULL)"
                )
            }
        }

        /**
         * Final step, from 6 to 7, creating the sku-to-product table; it must stay in step with
         * the version in the annotation.
         */
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `table_sku_to_product` (" +
                            "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`product_sku` INTEGER NOT NULL, " +
                            "`user_id` TEXT NOT NULL, " +
                            "`past_due_time` INTEGER NOT NULL, " +
                            "`content` TEXT NOT NULL, " +
                            "`extra` TEXT NOT NULL)"
                )
            }
        }
    }
}
