/*
 * Background job that is queued when the audio database is first created; it runs as a coroutine
 * worker and reports a WorkManager result.
 */
package org.melvotro.geekTimeKtx.funtion.audio.helper

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.core.log.PrintLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioDatabaseWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    companion object {
        private const val TAG = "SeedDatabaseWorker"
    }

    /**
     * Runs on the IO dispatcher; an exception inside try becomes Result.failure() instead of
     * escaping doWork, so WorkManager records the work as failed.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        return@withContext try {
            PrintLog.i(TAG, "seeding database success")
            Result.success()
        } catch (ex: Exception) {
            PrintLog.e(TAG, "Error seeding database", ex)
            Result.failure()
        }
    }
}
