/*
 * Queues report records for upload through WorkManager. saveAndSend keeps only valid records,
 * stores them in the database and passes their new row ids over a shared channel. openReport
 * consumes that channel and turns each id batch into a one-time work request that needs a network
 * connection. reportLocal re-reads stored rows for the current user and enqueues them in groups,
 * which picks up records saved while offline. All database and channel work runs on one lazily
 * created IO scope, and openReport must already be consuming for sent batches to be taken.
 */
package org.melvotro.geekTimeKtx.funtion.report.core

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.core.app.BaseFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.launch
import org.melvotro.geekTimeKtx.framework.extension.ioScope
import org.melvotro.geekTimeKtx.framework.utils.ApplicationProvider
import org.melvotro.geekTimeKtx.framework.utils.BaseSingleton
import org.melvotro.geekTimeKtx.framework.utils.NetWorkHelper
import org.melvotro.geekTimeKtx.framework.utils.averageAssignFixLength
import org.melvotro.geekTimeKtx.funtion.report.core.ReportStaticHelper.showLog
import org.melvotro.geekTimeKtx.funtion.report.core.data.ReportDataBase
import org.melvotro.geekTimeKtx.funtion.report.core.data.ReportInfoDao
import org.melvotro.geekTimeKtx.funtion.report.core.data.ReportInfoEntity

/**
 *  1.保存数据到DB，并发送数据的id到处理管道
 *
 *  2.接收管道数据，处理数据量，启动上报Work
 *
 *  3.启动只做网络检查，防止未执行的Work过多，网络满足既启动Work，将数据本地化
 */
class ReportHandler private constructor(params: String? = null) {

    private val appContext: Context = ApplicationProvider.appContext

    private val reportInfoDao: ReportInfoDao by lazy {
        ReportDataBase.getInstance(appContext).reportInfoDao()
    }

    /**
     * The channel is created with no capacity argument, so it is a rendezvous channel: each send
     * suspends until openReport's loop receives it.
     */
    private val channel by lazy { Channel<List<Long>>() }

    private val coroutineScope: CoroutineScope by lazy {
        ioScope()
    }

    fun openReport() {
        showLog("开始上报管道接收")
        //接收管道中的数据id，启动work上报
        coroutineScope.launch {
            // consume cancels the channel once the loop ends or throws, so later sends from
            // saveAndSend would fail.
            channel.consume {
                for (ele in this) {
                    showLog("管道收到一组要上报的数据 共 ${ele.size} 条")
                    //网络限制
                    if (!NetWorkHelper.getInstance(appContext).isNetworkConnected()) {
                        showLog("由于没有网络，不启动work去上报，防止work太多")
                        // Skipping a batch drops only its ids; the rows stay in the database for
                        // reportLocal to find later.
                        continue
                    }
                    showLog("满足网络条件，统一work去上报数据，共 ${ele.size} 条")
                    //开启worker，具体去上报数据
                    val request = OneTimeWorkRequest.Builder(ReportWorker::class.java)
                        .setConstraints(
                            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        )
                        .setInputData(
                            workDataOf(
                                "ReportWorker_param_report_key" to ele.toLongArray()
                            )
                        )
                        .build()
                    // The work request copies the ids as a LongArray under the same key
                    // reportLocal uses, so the worker reads both paths the same way.
                    WorkManager.getInstance(appContext).enqueue(request)
                }
            }
        }
    }

    /**
     * 本地数据上报
     */
    fun reportLocal() {
        showLog("上报本地")
        //网络限制
        if (!NetWorkHelper.getInstance(appContext).isNetworkConnected()) {
            showLog("想上报本地，但无网，就不上报了")
            return
        }
        showLog("满足网路条件，准备上报本地数据，本次最多采集${MAX_COUNT}条数据放到内存，按照每组最大${MAX_GROUP_COUNT}条进行分组上报")
        //按当前用户查询本地数据
        coroutineScope.launch {
            // A null user id becomes empty, and the launch then ends without querying anything.
            val userId = BaseFunction.getUserId(appContext) ?: ""
            if (userId.isEmpty()) return@launch
            // At most MAX_COUNT rows are loaded per call to bound memory; any further rows wait
            // for a later call.
            val list = reportInfoDao.queryLimit(MAX_COUNT, userId)
            if (list.isNullOrEmpty()) {
                showLog("当前用户本地没有数据要上报")
                return@launch
            }
            //按照最大长度进行均分组
            val fixData = list.averageAssignFixLength(MAX_GROUP_COUNT)
            showLog("本地有数据上报，共${fixData.size}组")
            for (element in fixData) {
                //获取组中每条数据的id
                val list = arrayListOf<Long>()
                for (entity in element) {
                    list.add(entity.primaryKey)
                }
                showLog("启动worker去上报，本组共${list.size}条")
                val oneTimeWorkRequest = OneTimeWorkRequest.Builder(ReportWorker::class.java)
                    .setConstraints(
                        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                    )
                    .setInputData(
                        workDataOf(
                            "ReportWorker_param_report_key" to list.toLongArray()
                        )
                    )
                    .build()
                WorkManager.getInstance(appContext).enqueue(oneTimeWorkRequest)
            }
        }
    }

    /**
     * 数据插入DB 并发送到管道
     */
    fun saveAndSend(reports: List<ReportInfoEntity>) {
        // An empty input returns before launching a coroutine.
        if (reports.isEmpty()) return
        coroutineScope.launch {
            showLog("保存并发送要上报的原始数据 共 ${reports.size} 条 \n$reports")
            //有效判断
            val insertData = arrayListOf<ReportInfoEntity>()
            reports.forEach {
                if (it.isValid()) insertData.add(it)
            }
            showLog("保存并发送要上报的有效数据 共 ${insertData.size} 条 \n$insertData")
            if (insertData.isEmpty()) return@launch
            //先插入数据
            val list = arrayListOf<Long>()
            insertData.forEach {
                // Rows are inserted one at a time, and each returned id is the key sent to the
                // channel.
                val id = reportInfoDao.insert(it)
                list.add(id)
            }
            //网络限制
            if (!NetWorkHelper.getInstance(appContext).isNetworkConnected()) {
                showLog("由于没有网络，连信号也没必要发，防止未执行的work太多")
                // Without a network the ids are not sent, but the inserted rows remain for a later
                // reportLocal call.
                return@launch
            }
            // This suspends until openReport receives the batch.
            channel.send(list)
        }
    }

    /**
     * BaseSingleton builds a single ReportHandler through creator; the constructor parameter is
     * not read by any code in this class.
     */
    companion object : BaseSingleton<String?, ReportHandler>() {

        override val creator = ::ReportHandler

        /**
         * 一次性加载到内存中的数据量为1000条
         */
        const val MAX_COUNT = 1000

        /**
         * 每组最大100条进行上报
         */
        const val MAX_GROUP_COUNT = 100
    }

}
