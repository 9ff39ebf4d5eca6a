/*
 * Background job that uploads queued report records. doWork reads record keys from its input data
 * and loads each one for the current user. It keeps only records that pass isValid, sends them in
 * one protobuf request through report, and deletes them when the server answers code "0". Every
 * path returns success, so a failed upload is not retried, and its records stay in the database.
 */
package org.melvotro.geekTimeKtx.funtion.report.core

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.core.app.BaseFunction
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.melvotro.geekTimeKtx.funtion.report.core.data.ReportApiService
import org.melvotro.geekTimeKtx.funtion.report.core.data.ReportDataBase
import org.melvotro.geekTimeKtx.funtion.report.core.data.ReportInfoEntity
import org.melvotro.geekTime.bean.function.im.ReportInfo

class ReportWorker(
        context: Context, workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        const val PARAM_REPORT_KEY = "ReportWorker_param_report_key"
    }

    private val appContext = context.applicationContext

    private val reportApi by lazy {
        ReportApiService.create()
    }

    //上报数据库操作
    private val reportInfoDao by lazy {
        ReportDataBase.getInstance(appContext).reportInfoDao()

    }

    override suspend fun doWork(): Result {
        // A missing key array leaves the list empty, so the job ends with success without a
        // request.
        val keyIdList = inputData.getLongArray(PARAM_REPORT_KEY)
        val reportInfoList: MutableList<ReportInfoEntity> = mutableListOf()
        keyIdList?.forEach { reportKey ->
            val reportInfo =
                    reportInfoDao.queryByKey(reportKey, BaseFunction.getUserId(appContext) ?: "") //必须是当前用户的上报数据才可以上报
                            .takeIf { it != null && it.isValid() } //必须是协议前校验有效的数据
            if (reportInfo != null) {
                reportInfoList.add(reportInfo)
            }
        }
        ReportStaticHelper.showLog("上报工作执行，当前用户要上报 ${reportInfoList.size} 条数据 \n $reportInfoList")
        if (reportInfoList.isEmpty()) return Result.success()
        val reportedData = report(reportInfoList)
        ReportStaticHelper.showLog("上报完成，上报成功了 ${reportedData.size} 条数据 \n $reportedData")
        if (reportedData.isEmpty()) return Result.success()
        // Deleting only after the server confirms keeps unconfirmed records stored.
        reportedData.forEach { reportInfoDao.delete(it) }   //服务器返回上报成功后   删除数据库中上报成功的数据
        return Result.success()
    }

    /**
     * All or nothing: returns the whole input on server code "0", and an empty list otherwise,
     * including when the response is null.
     */
    suspend fun report(reportInfoList: List<ReportInfoEntity>): List<ReportInfoEntity> {
        if (reportInfoList.isEmpty()) return emptyList()
        val messagesBuilder: ReportInfo.Messages.Builder = ReportInfo.Messages.newBuilder().apply {
            reportInfoList.forEach {
                this.addMsgs(it.toProtoBufferMessage())
            }
        }
        val body = messagesBuilder.build().toByteArray()
                .toRequestBody("application/x-protobuf".toMediaType()) //参数构造
        val response = reportApi.report(body)
        return if (response?.code == "0") {
            //服务器返回上报成功  返回上报成功的数据
            reportInfoList
        } else {
            emptyList()
        }
    }

}
