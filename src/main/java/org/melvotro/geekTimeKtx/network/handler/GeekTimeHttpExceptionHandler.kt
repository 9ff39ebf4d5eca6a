/*
 * Shows error dialogs for some server error codes in a network response, on whatever activity
 * AtyManager reports as current. handle reads the response's error code and returns early when the
 * caller's data lists that code as handled elsewhere. Otherwise it picks a branch by code: "-4050"
 * opens the refund dialog and "100005" shows a security warning with the server message. Every
 * other code, listed or not, does nothing. Each dialog needs a FragmentActivity and its
 * supportFragmentManager, and each helper returns silently when none is available.
 */
package org.melvotro.geekTimeKtx.network.handler

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.core.app.AtyManager
import com.smallelement.dialog.BasePowfullDialog
import com.smallelement.dialog.IPwDialogLifeIml
import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

class GeekTimeHttpExceptionHandler : IGeekTimeHttpHandler {

    /**
     * When the previous page is a FragmentActivity, the current page is finished at once and the
     * dialog uses the previous page and its fragment manager. Otherwise the dialog stays on the
     * current page, and the left button finishes that page.
     */
    private fun accountRefundError() {
        val activity = AtyManager.getInstance().currentActivity() ?: return
        var supportFragmentManager: FragmentManager =
            (activity as? FragmentActivity)?.supportFragmentManager ?: return
        val preActivity = AtyManager.getInstance().preActivity()

        // 当前页面没有 finish, 要处理退款页面finish
        var needCurrentFinish = true
        // The dialog is shown on the previous page when the current one gets finished
        var showDialogActivity: Activity = activity

        // needCurrentFinish becomes false here because the current page is finished right away, so
        // the left button must not finish the page that now hosts the dialog.
        if (preActivity is FragmentActivity) {
            supportFragmentManager = preActivity.supportFragmentManager
            needCurrentFinish = false
            activity.finish()
            showDialogActivity = preActivity
        }

        // Tag "Refund" and width 0.8 of the screen; the layout must contain btn_left and tv_kf for
        // the listener and for onViewCreated.
        BasePowfullDialog.Builder(
            R.layout.dialog_account_refund_article,
            showDialogActivity,
            supportFragmentManager
        ).setDialogTag("Refund")
            .setDialogWidthForScreen(0.8).builder()
            .setViewOnClickListener(R.id.btn_left) {
                if (needCurrentFinish) {
                    showDialogActivity.finish()
                }
            }.setPwDialogLife(object : IPwDialogLifeIml() {
                override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
                    super.onViewCreated(view, savedInstanceState)
                    // findViewById can return null if the layout has no tv_kf, so textView stays
                    // nullable and is passed as is.
                    if (view == null) return
                    val textView: TextView? = view.findViewById(R.id.tv_kf)
                    val msg =
                        showDialogActivity.getString(R.string.account_refund_article_kf)
                    val phone =
                        showDialogActivity.getString(R.string.account_refund_article_kf_phone)
                    AppFunction.fillPhoneTextViewAndCall(textView, msg, phone, showDialogActivity, supportFragmentManager)
                }
            })
            .showDialog()
    }

    /**
     * Builds a warning dialog titled 安全警告 with one 知道了 button; a null message is shown as empty
     * text.
     */
    private fun chainValidationFailed(msg: String?) {
        val activity = AtyManager.getInstance().currentActivity() ?: return
        val supportFragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
        if (supportFragmentManager == null) return
        DialogFactory.createDefalutMessageDialog(
            activity,
            supportFragmentManager,
            "安全警告",
            msg ?: "",
            "",
            "知道了", null, null, 0, 0
        ).showDialog()
    }

    private fun showMsgDialog(msg: String?) {
        val activity = AtyManager.getInstance().currentActivity() ?: return
        val supportFragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
        if (supportFragmentManager == null) return
        DialogFactory.createDefalutMessageDialog(
            activity,
            supportFragmentManager,
            "提示",
            msg ?: "",
            "确定"
        ).showDialog()
    }

    /**
     * Returns with no action when the response has no error or the error has no code.
     */
    override fun <T> handle(response: GeekTimeResponse<T>, data: Any?) {
        val error = response.error ?: return
        val code = error.code ?: return

        // data is the caller's tag. If it is a map whose CommonHttpException entry is a list
        // holding this code, the caller handles the code itself. Matching uses equals on the
        // String code, so listOf("-4050") suppresses "-4050", but listOf(-4050) does not.
        if (data is Map<*, *>) {
            val codeList = data[GeekTimeHttpHandlerKey.CommonHttpException]
            if (codeList is List<*> && codeList.contains(code)) {
                return
            }
        }

        // Codes are compared as strings, so "-4050" matches and the number -4050 never would.
        when (code) {
            "-2000" -> {
            }
            "-3050" -> {

            }
            "-3057" -> {
            }
            "-4050" -> {
                accountRefundError()
            }
            "400" -> {
            }
            "401" -> {
            }
            "403" -> {
            }
            "404" -> {
            }
            "405" -> {
            }
            "408" -> {
            }
            "451" -> {
            }
            "452" -> {
            }
            "500" -> {
            }
            "502" -> {
            }
            "503" -> {
            }
            "504" -> {
            }
            "100000" -> {

            }
            "100002" -> {

            }
            "100003" -> {

            }
            "100004" -> {

            }
            "100005" -> {
                // 证书校验失败
                chainValidationFailed(error.msg)
            }
            "100006" -> {

            }
            "100010" -> {
            }
            "100012" -> {

            }
            "100016" -> {

            }
        }
    }
}
