/*
 * Holds the Room database for report records, built at most once per process through the volatile
 * INSTANCE field and double-checked locking on the companion object. The first getInstance call
 * builds a database named report-db. When Room first creates that file, a one-time WorkManager job
 * is queued. Open and destructive-migration events are only logged. Callers reach the records
 * through reportInfoDao.
 */
package org.melvotro.geekTimeKtx.funtion.report.core.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import org.melvotro.geekTimeKtx.funtion.report.core.ReportStaticHelper

@Database(
    entities = [ReportInfoEntity::class],
    version = 1,
    exportSchema = false
)
abstract class ReportDataBase : RoomDatabase() {

    abstract fun reportInfoDao(): ReportInfoDao

    companion object {
        //单例 防止多次实例化
        @Volatile
        private var INSTANCE: ReportDataBase? = null

        fun getInstance(context: Context): ReportDataBase {
            return INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null
                // outside it from each building a database.
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): ReportDataBase {
            ReportStaticHelper.showLog("ReportDataBase buildDatabase")
            return Room.databaseBuilder(context, ReportDataBase::class.java, "report-db")
                .addCallback(object : RoomDatabase.Callback() {
                    // Room calls this only when the database file is first created, not on later
                    // opens, so the worker is queued once per new database file.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        ReportStaticHelper.showLog("ReportDataBase onCreate")
                        val request = OneTimeWorkRequest.Builder(ReportDatabaseWorker::class.java).build()
                        WorkManager.getInstance(context).enqueue(request)
                    }

                    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                        ReportStaticHelper.showLog("ReportDataBase onDestructiveMigration")
                        super.onDestructiveMigration(db)
                    }

                    override fun onOpen(db: SupportSQLiteDatabase) {
                        ReportStaticHelper.showLog("ReportDataBase onOpen")
                        super.onOpen(db)
                    }
                })
                .build()
        }
    }
}
