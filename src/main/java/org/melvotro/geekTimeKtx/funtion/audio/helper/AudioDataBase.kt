/*
 * Holds the Room database for audio progress, the current audio and the play list, with one shared
 * instance per process. Callers go through getInstance, which builds the database once under a
 * lock. Building registers the 1-to-2 migration and the lifecycle callbacks, and the first
 * creation of the database file enqueues AudioDatabaseWorker.
 */
package org.melvotro.geekTimeKtx.funtion.audio.helper

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.core.log.PrintLog
import org.melvotro.geekTime.bean.function.audio.PlayListBean
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioCurrentDao
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioCurrentEntity
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioProgressDao
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioProgressEntity
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.PlayListBeanDao
import org.melvotro.geekTimeKtx.funtion.audio.helper.AudioTableName.TABLE_AUDIO_PLAY_LIST

@Database(
    entities = [AudioProgressEntity::class, AudioCurrentEntity::class, PlayListBean::class],
    version = 2,
    exportSchema = false
)
abstract class AudioDataBase : RoomDatabase() {
    abstract fun audioProgressDao(): AudioProgressDao
    abstract fun audioCurrentDao(): AudioCurrentDao
    abstract fun playListBeanDao(): PlayListBeanDao

    companion object {
        /**
         * Volatile so that a thread that skips the lock in getInstance still sees a fully built
         * instance.
         */
        @Volatile
        private var instance: AudioDataBase? = null

        // 将 AI 字段新增到缓存表中
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL with DEFAULT 0 gives every existing row the value 0, so old rows
                // satisfy the new column; this migration ends at 2, matching the version declared
                // in @Database.
                database.execSQL("ALTER TABLE $TABLE_AUDIO_PLAY_LIST ADD COLUMN isAI INTEGER NOT NULL DEFAULT 0 ")
            }
        }

        /**
         * Double-checked locking: the second null check inside synchronized stops two threads that
         * both saw null from building two databases.
         */
        fun getInstance(context: Context): AudioDataBase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): AudioDataBase {
            PrintLog.d("EventLogger", "AudioDataBase buildDatabase")
            // Room opens the audio-db file lazily on first DAO use; with no destructive fallback
            // configured, a missing migration path makes that open fail.
            return Room.databaseBuilder(context, AudioDataBase::class.java, "audio-db")
                .addCallback(object : RoomDatabase.Callback() {
                    // Runs only when the file is first created, not when it is upgraded from
                    // version 1, so the worker is queued only for a newly created database.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        PrintLog.d("EventLogger", "AudioDataBase onCreate")
                        val request = OneTimeWorkRequest.Builder(AudioDatabaseWorker::class.java).build()
                        WorkManager.getInstance(context).enqueue(request)
                    }

                    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                        PrintLog.d("EventLogger", "AudioDataBase onDestructiveMigration")
                        super.onDestructiveMigration(db)
                    }

                    // Runs on every open of the database, after any creation or migration.
                    override fun onOpen(db: SupportSQLiteDatabase) {
                        PrintLog.d("EventLogger", "AudioDataBase onOpen")
                        super.onOpen(db)
                    }
                })
                .addMigrations(MIGRATION_1_2)
                .build()
        }
    }
}
