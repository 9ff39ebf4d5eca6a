/*
 * Runs the one-time job queued when the report database is first created. On the IO dispatcher it
 * only logs and returns success. If anything inside throws, it logs the message as an error and
 * returns failure instead of letting the exception escape.
 */
package org.melvotro.geekTimeKtx.funtion.report.core.data

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.melvotro.geekTimeKtx.funtion.report.core.ReportStaticHelper

class ReportDatabaseWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        return@withContext try {
            ReportStaticHelper.showLog("seeding database success")
            Result.success()
        } catch (ex: Exception) {
            ReportStaticHelper.showLog("seeding database failure ${ex.message}", true)
            Result.failure()
        }
    }
}
