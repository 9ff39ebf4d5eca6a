/*
 * Opens login when a signed-out user taps, with too-quick repeat taps dropped.
 */
package org.melvotro.geekTimeKtx.project.member.choice

import android.view.View
import android.widget.Checkable

import com.bytedance.applog.tracker.Tracker

import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime

/**
 * 防止快速点击
 *
 * @property singleClickView 需要防止快速点击的view
 * @property time 点击间隔
 */
class LoginClickListener constructor(private val singleClickView: View, private val time: Long, private val fragment: MemberChoiceFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // Only taps more than time ms after the last accepted tap pass, but Checkable views always
        // pass.
        if ((currentTime - singleClickView.getLastClickTime() > time) || singleClickView is Checkable) {
            singleClickView.setLastClickTime(currentTime)
            // A signed-in tap still passes the gate and updates the saved time, yet does nothing
            // else.
            if (!fragment.vm.isLogin()) {
                LoginJumpHelper().openLogin()
            }
        }
    }

}
