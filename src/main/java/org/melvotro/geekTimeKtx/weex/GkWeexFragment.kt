/*
 * Concrete Weex host that fills the two hooks BaseGkWeexFragment leaves empty, account sign-in and
 * payment, with MiPayHelper. Sign-in results reach the page the same way as the base class's
 * social logins: through ThirdPartyModule.setMessage plus a bind_third_success post tagged xiaomi.
 * Payment outcomes are fired as the global pay:result event with status success, cancel or fail.
 * @AndroidEntryPoint lets Hilt inject into it.
 */
package org.melvotro.geekTimeKtx.weex

import com.xiaomi.gamecenter.sdk.OnLoginProcessListener
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.fuction.mipay.MiPayHelper
import org.melvotro.geekTime.weex.module.EventBusModule
import org.melvotro.geekTime.weex.module.ThirdPartyModule

@AndroidEntryPoint
class GkWeexFragment : BaseGkWeexFragment() {

    /**
     * Any other code, or a null account info, reports fail with data undefined to the page, and
     * nothing is posted on the manager in that case.
     */
    override fun login() {
        MiPayHelper.miAccountLogin(activity, object : OnLoginProcessListener {
            override fun finishLoginProcess(code: Int, info: MiAccountInfo?) {
                // -3007：登录成功
                if (code == -3007 && info != null) {
                    val infoParam: MutableMap<String, Any> = mutableMapOf()
                    val userInfo: MutableMap<String, Any> = mutableMapOf()
                    userInfo["avatarUrl"] = info.headImg
                    userInfo["unionId"] = info.uid
                    userInfo["nickName"] = info.nickName
                    userInfo["openId"] = ""
                    infoParam["result"] = "success"
                    infoParam["data"] = userInfo
                    ThirdPartyModule.setMessage(infoParam)
                    getRxManager()?.let {
                        it.post("bind_third_success", "xiaomi")
                    }
                } else {
                    val infoParam: MutableMap<String, Any> = mutableMapOf()
                    infoParam["result"] = "fail"
                    infoParam["data"] = "undefined"
                    ThirdPartyModule.setMessage(infoParam)
                }
            }
        })
    }

    /**
     * orderId and feeValue come from the page's pay request. Success and failure are both reported
     * as pay:result, and errorCode chooses between cancel and fail.
     */
    override fun startMiPay(orderId: String, feeValue: Int) {
        val miBuyInfo = MiBuyInfo()
        miBuyInfo.feeValue = feeValue
        miBuyInfo.cpOrderId = orderId
        MiPayHelper.miPay(activity, miBuyInfo, object : MiPayHelper.PayResultCallBack {
            override fun onPaySuccess(miBuyInfo: MiBuyInfo?, miAccountInfo: MiAccountInfo?) {
                val paramArr: MutableMap<String, Any> = mutableMapOf()
                paramArr["status"] = "success"
                EventBusModule.nativeFireGlobalEvent("pay:result", paramArr)
            }

            override fun onPayFail(errorCode: Int, extra: Any?, miBuyInfo: MiBuyInfo?, miAccountInfo: MiAccountInfo?) {
                val paramArr: MutableMap<String, Any> = mutableMapOf()
                // -4005：用户取消支付
                if (errorCode == -4005) {
                    paramArr["status"] = "cancel"
                } else {
                    paramArr["status"] = "fail"
                }
                EventBusModule.nativeFireGlobalEvent("pay:result", paramArr)
            }
        })
    }
}
