/*
 * Routes a parsed QR scan result to the matching screen for the calling Activity, chosen by the
 * response type, and shows a toast when the result is missing or its type is not recognised.
 */
package org.melvotro.geekTimeKtx.funtion.scan

import android.app.Activity
import kotlin.jvm.JvmStatic
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTimeKtx.framework.activity.StrWebActivity
import org.melvotro.geekTimeKtx.framework.extension.toastLong

object ScanHelper {
    @JvmStatic
    fun parseResponse(response: QrScanResponse?, aty: Activity) {
        if (response == null) {
            aty.toastLong("二维码无法识别，请重试")
            return
        }
        // Each navigating branch uses ?.apply, so a null router or data field silently does
        // nothing. Any type outside the four listed, such as the "error" type posted by
        // QrScanViewModel, falls to the toast branch.
        when (response.type) {
            // 跳其它页面
            "scheme" -> {
                response.info?.router?.apply {
                    RouterUtil.rootPresenterActivity(aty,this)
                }
            }
            // URL
            "url" -> {
                response.data?.apply {
                    BaseParentDWebViewTitleActivity.comeIn(aty,this)
                }
            }
            "undefined" -> {
                response.data?.apply {
                    StrWebActivity.comeIn(aty,this)
                }
            }
            // 跳转到二维码确认页面
            "qr_token" -> {
                QrConfirmLoginActivity.comeIn(aty,response)
            }
            else -> {
                aty.toastLong(response.data ?: "二维码无法识别")
            }
        }
    }
}
