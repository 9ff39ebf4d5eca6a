/*
 * Shows a full-screen dialog over the current activity that asks the user to agree to linked user
 * and privacy texts. getUserPrivacySpannable takes one description string and makes three
 * substrings of it clickable. Each substring opens a web page in BaseParentDWebViewTitleActivity
 * and is drawn in one fixed color without underline. showLoginUserPrivacyDialog inflates the
 * layout, gives the accept and give-up buttons a one-second click guard, and calls the listener's
 * onAgree only on accept. Any exception while building or showing the dialog is caught, and the
 * dialog is dismissed if it is already showing.
 */
package org.melvotro.geekTimeKtx.project.login

import android.app.Dialog
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.core.app.AtyManager
import com.core.app.BaseApplication
import com.core.util.ResUtil
import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.getString

object LoginDialogHelper {
    /**
     * 初始化uesr和privacy文案
     */
    private fun getUserPrivacySpannable(): Spannable {
        // Each link text must occur inside this full string. If one is missing, indexOf returns -1
        // and setSpan throws. The try block in showLoginUserPrivacyDialog catches this before
        // show() is reached, so the dialog never appears.
        val firstDesc = getString(R.string.dialog_login_user_privacy_desc)
        // The builder is needed because a plain String cannot carry spans.
        val spannable = SpannableStringBuilder(firstDesc)
        setUserPrivacySpan(spannable, firstDesc)
        setPrivacySpan(spannable, firstDesc)
        setYanxuanSpan(spannable, firstDesc)
        return spannable
    }

    private fun setPrivacySpan(spannable: Spannable, firstDesc: String) {
        val privacy = getString(R.string.dialog_login_user_privacy_desc_privacy)
        // The span covers the first occurrence of the link text: a 4-character text at index 10
        // spans 10 until 14.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the page from the application context rather than the clicked view's
                // context, with an empty string, false and 0 as the remaining arguments.
                BaseParentDWebViewTitleActivity.comeIn(
                    BaseApplication.getContext(),
                    "https://app.example/private",
                    "",
                    false,
                    0
                )
            }

            // Replaces the default link styling with color_FA8919 and no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResUtil.getResColor(BaseApplication.getContext(), R.color.color_FA8919)
                ds.isUnderlineText = false
            }
        }, firstDesc.indexOf(privacy), firstDesc.indexOf(privacy) + privacy.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    private fun setUserPrivacySpan(spannable: Spannable, firstDesc: String) {
        val user = getString(R.string.dialog_login_user_privacy_desc_user)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                BaseParentDWebViewTitleActivity.comeIn(
                    BaseApplication.getContext(),
                    "https://app.example/agreement",
                    "",
                    false,
                    0
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResUtil.getResColor(BaseApplication.getContext(), R.color.color_FA8919)
                ds.isUnderlineText = false
            }
        }, firstDesc.indexOf(user), firstDesc.indexOf(user) + user.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    private fun setYanxuanSpan(spannable: Spannable, firstDesc: String) {
        val yanxuan = getString(R.string.dialog_login_user_privacy_desc_yanxuan)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                BaseParentDWebViewTitleActivity.comeIn(
                    BaseApplication.getContext(),
                    "https://app.example/hybrid/strict/agreement",
                    "",
                    false,
                    0
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResUtil.getResColor(BaseApplication.getContext(), R.color.color_FA8919)
                ds.isUnderlineText = false
            }
        }, firstDesc.indexOf(yanxuan), firstDesc.indexOf(yanxuan) + yanxuan.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    fun showLoginUserPrivacyDialog(listener: ILoginUserDialog) {
        // The dialog is bound to whichever activity AtyManager reports as current at call time.
        val act = AtyManager.getInstance().currentActivity()
        val tipsDialog = Dialog(act, R.style.CustomerDialog)
        // The try yields null on success or the caught Throwable, and that value decides the
        // cleanup at the end.
        val error: Throwable? = try {
            val view = View.inflate(act, R.layout.dialog_login_user_privacy, null)
            val goAhead = view.findViewById<TextView>(R.id.GoAhead)!!
            // ignore repeated clicks within one second
            goAhead.setOnClickListener {
                Tracker.onClick(it)
                val currentTimeMillis = System.currentTimeMillis()
                // A tap is handled only when more than 1000 ms have passed since the stored time,
                // so a second tap 600 ms after the first is ignored. A Checkable view skips this
                // check.
                if (currentTimeMillis - goAhead.lastClickTime > 1000L || goAhead is Checkable) {
                    goAhead.lastClickTime = currentTimeMillis
                    // The dialog is dismissed before onAgree, so the listener runs with the dialog
                    // already closed.
                    tipsDialog.dismiss()
                    listener.onAgree()
                }
            }
            val cancel = view.findViewById<TextView>(R.id.tvGiveUp)!!
            cancel.setOnClickListener {
                Tracker.onClick(it)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - cancel.lastClickTime > 1000L || cancel is Checkable) {
                    cancel.lastClickTime = currentTimeMillis
                    // Give-up only closes the dialog; the listener is not called.
                    tipsDialog.dismiss()
                }
            }

            val descView = view.findViewById<TextView>(R.id.tvDesc)!!
            descView.text = getUserPrivacySpannable()
            // A transparent highlight hides the background that LinkMovementMethod draws over a
            // pressed span.
            descView.highlightColor = Color.TRANSPARENT
            // Without LinkMovementMethod the ClickableSpans would not receive taps.
            descView.movementMethod = LinkMovementMethod.getInstance()

            tipsDialog.setContentView(view)

            tipsDialog.show()

            // The size is set after show(), and match-parent width and height stretch the dialog
            // window over the screen.
            tipsDialog.window?.let { window ->
                val params = window.attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                window.attributes = params
            }
            null
        } catch (e: Throwable) {
            e
        }
        // On failure the dialog is dismissed only if show() already ran; the error is neither
        // rethrown nor reported.
        error?.let {
            if (tipsDialog.isShowing) {
                tipsDialog.dismiss()
            }
        }
    }
}
