/*
 * Handles taps on the course page's sign-in entry. Taps that come too soon after the last accepted
 * one are dropped. A signed-in user gets the clock-in page in a web view, and a signed-out user is
 * sent to login. Each accepted tap is reported as a ClickSignin event.
 */
package org.melvotro.geekTimeKtx.project.member.choice

import android.view.View
import android.widget.Checkable

import com.bytedance.applog.tracker.Tracker

import org.melvotro.geekTime.bury.found.ClickSignin
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime

/**
 * 防止快速点击
 *
 * @property singleClickView 需要防止快速点击的view
 * @property time 点击间隔
 */
class SignInClickListener constructor(
    private val singleClickView: View,
    private val time: Long,
    private val fragment: MemberChoiceFragment
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // A tap passes when more than time ms have passed since the last accepted tap. For
        // example, with time 300, a tap 200 ms after the last one is dropped. Checkable views
        // always pass.
        if ((currentTime - singleClickView.getLastClickTime() > time) || singleClickView is Checkable) {
            singleClickView.setLastClickTime(currentTime)
            if (fragment.vm.isLogin()) {
                BaseParentDWebViewTitleActivity.comeIn(
                    fragment.context, "https://learning.example/hybrid/activity/clock-in",
                    "", false,
                    3
                )
            } else {
                // The map marks this login as coming from sign-in with signin=yes.
                LoginJumpHelper(
                    hashMapOf<String, Any>("signin" to "yes")
                ).openLogin()
            }
            // The report runs after either branch, so it counts every accepted tap, whether or not
            // the user is signed in.
            ClickSignin.getInstance(fragment.context)
                .put("button_name", "课程页签到入口")
                .report()
        }
    }

}
