/*
 * Turns a PaymaxCallback result into a PaymentActivity.finishPay call. onPayFinished maps the
 * result code to a status, and notifyResult reports it.
 */
package com.pingplusplus.android

import com.swwx.paymax.PayResult
import com.swwx.paymax.PaymaxCallback

class LakalaPayCallback(private val activity: PaymentActivity) : PaymaxCallback {

    /**
     * A result sends its code and text along, while a null result sends a fixed message.
     */
    private fun notifyResult(status: String, payResult: PayResult?) {
        if (payResult != null) {
            activity.finishPay(status, payResult.code.toString(), payResult.toString())
        } else {
            activity.finishPay(status, "result from lakala is null")
        }
    }

    override fun onPayFinished(payResult: PayResult?) {
        var status = "unknown"
        if (payResult == null) {
            notifyResult(status, null)
            return
        }

        PingppLog.d(payResult.toString())

        // 将返回码映射为支付状态，其余返回码保持 unknown
        val code = payResult.code
        // 2000 and any unlisted code stay unknown. 4004 gives cancel, and every other listed code
        // gives fail.
        when (code.toInt()) {
            2000
            -> status = "unknown"
            4001
            , 4002
            , 4003
            , 4005
                -> status = "fail"
            4004// 客户取消
                -> status = "cancel"
            4202
                , 4301
                -> status = "fail"
        }
        notifyResult(status, payResult)
    }

}
