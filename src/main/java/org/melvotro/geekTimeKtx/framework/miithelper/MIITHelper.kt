/*
 * Fetches the device's OAID, VAID and AAID through the MDID SDK and hands them to an
 * AppIdsUpdater. requestIds lets only one caller start initAndReport on a shared thread pool.
 * initAndReport initialises the SDK with this object as listener and reports any error code
 * through getFailReason. The SDK later calls OnSupport, which stores the ids in AppParams, passes
 * them to the listener and marks the helper initialized so no further requests run.
 */
package org.melvotro.geekTimeKtx.framework.miithelper

import android.content.Context
import android.os.Looper
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.core.app.BaseApplication
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.melvotro.geekTime.framework.application.AppParams
import org.melvotro.geekTimeKtx.framework.miithelper.entity.MIITEntity

/**
 * Des: MIIT辅助类，封装提供MDID SDK 核心功能的类
 */
class MIITHelper(private val listener: AppIdsUpdater) : IIdentifierListener {

    /**
     * Des: 用于更新APPIDS
     */
    interface AppIdsUpdater {
        /**
         * 获取 OAID、VAID、AAID 成功回调
         */
        fun getIdsFinish(result: MIITEntity)

        /**
         * 获取失败原因回调
         */
        fun getFailReason(reason: String) {}
    }

    private fun initSdk(context: Context) =
        MdidSdkHelper.InitSdk(context, true, this)

    /**
     * 初始化及上报
     */
    private fun initAndReport() {
        // With the CallerRunsPolicy below, a rejected task runs on the thread that called
        // requestIds, so this check also fires when that thread is the main one.
        if (Looper.getMainLooper() == Looper.myLooper())
            throw java.lang.IllegalArgumentException("方法必须在子线程中调用~")

        val context = BaseApplication.getContext()

        var start = System.currentTimeMillis()

        val errCode = initSdk(context)
        // Clears the in-flight flag so requestIds can retry. For example, 1008612 clears it, but
        // 1008614 keeps it set because the ids still arrive through OnSupport. A code outside
        // 1008611..1008615 also keeps it set.
        if (errCode != 1008614 && errCode in 1008611..1008615) _requesting.set(false)
        start = System.currentTimeMillis()

        when (errCode) {
            1008611 -> {
                listener.getFailReason("不支持的设备厂商")
            }
            1008612 -> {
                listener.getFailReason("不支持的设备")
            }
            1008613 -> {
                listener.getFailReason("加载配置文件出错")
            }
            1008614 -> {
                listener.getFailReason("获取接口是异步的，结果会在回调中返回，回调可能在工作线程中执行")
            }
            1008615 -> {
                listener.getFailReason("反射调用出错")
            }
        }
    }

    /**
     * OAID / VAID / AAID 回调
     */
    override fun OnSupport(isSupport: Boolean, supplier: IdSupplier?) {
        val info = MIITEntity()
        // If a supplier getter throws, info keeps the fields already copied and the callback still
        // completes.
        try {
            supplier?.apply {
                info.oaid = oaid
                info.vaid = vaid
                info.aaid = aaid
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Set only once the callback runs, and set even when no ids were read. Until then,
        // requestIds queues no further init while one is still pending.
        _initialized = true
        // The ids are stored globally before the listener runs, so the listener can read them from
        // AppParams.
        AppParams.getInstance().setMiitIds(info)
        listener.getIdsFinish(info)
    }

    @Transient
    private var _initialized: Boolean = false

    private val _requesting = AtomicBoolean(false)

    fun requestIds() {
        // Only one of several concurrent callers wins the compareAndSet and queues initAndReport.
        if (!_initialized && _requesting.compareAndSet(false, true)) {
            executor.execute {
                initAndReport()// 异步初始化MIIT库 MDID SDK
            }
        }
    }

    /**
     * All instances share this pool. It has one fixed thread per processor and a queue of 10
     * tasks.
     */
    companion object {
        // 创建一个线程池
        private val executor: ExecutorService = ThreadPoolExecutor(
            Runtime.getRuntime().availableProcessors(), Runtime.getRuntime().availableProcessors(),
            0, TimeUnit.SECONDS, ArrayBlockingQueue(10), ThreadPoolExecutor.CallerRunsPolicy()
        )
    }
}
