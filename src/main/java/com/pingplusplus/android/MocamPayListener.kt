/*
 * Reports a Mocam payment result to PaymentActivity.finishPay, choosing the status and reason from
 * statusCode.
 */
package com.pingplusplus.android

import com.cmcc.wallet.openpay.MocamOpenPayListener

internal class MocamPayListener(private val activity: PaymentActivity) : MocamOpenPayListener {

    /**
     * message is never passed on. data goes along as detail for every code except 0 and -1.
     */
    override fun onMocamPayResponse(statusCode: Int, message: String, data: String) {
        when (statusCode) {
            0//支付成功
            -> activity.finishPay("success")
            -3 //需要升级中国移动支付APP
            -> activity.finishPay("fail", "cmpay_app_need_upgrade", data)
            -1//用户取消支付
            -> activity.finishPay("cancel", "user_cancelled")
            -2//手机未安装中国移动支付APP
            -> activity.finishPay("fail", "cmpay_app_not_installed", data)
            else//支付状态未知
            -> activity.finishPay("unknown", "", data)
        }

    }

}
