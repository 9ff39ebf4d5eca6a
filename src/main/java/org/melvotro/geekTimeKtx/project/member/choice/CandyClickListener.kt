/*
 * Handles taps on the learning-card button. Taps that come too soon after the last accepted one
 * are dropped. A signed-out user is sent to login, and a signed-in user claims the card through
 * candyVM. The click is reported either way.
 */
package org.melvotro.geekTimeKtx.project.member.choice

import android.view.View
import android.widget.Checkable

import com.bytedance.applog.tracker.Tracker

import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.member.choice.buried.ClickCandyButton

/**
 * 防止快速点击
 *
 * @property singleClickView 需要防止快速点击的view
 * @property time 点击间隔
 */
class CandyClickListener constructor(
    private val singleClickView: View,
    private val time: Long,
    private val fragment: MemberChoiceFragment
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Tracker.onClick runs before the time check, so dropped taps are still recorded.
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // A tap passes when more than time ms have passed since the last accepted tap. For
        // example, with time 500, a last tap at 1000 and a tap at 1400, the gap is 400, so the tap
        // is dropped. Checkable views always pass.
        if ((currentTime - singleClickView.getLastClickTime() > time) || singleClickView is Checkable) {
            // The time is saved on singleClickView, not on v, and only for accepted taps.
            singleClickView.setLastClickTime(currentTime)
            if (!fragment.vm.isLogin()) {
                // The login map carries from=newcoupons, and the current candy value is passed
                // along when one is loaded.
                val ttsMap = hashMapOf<String, Any>()
                ttsMap["from"] = "newcoupons"
                if (fragment.candyVM.candyLiveData.value != null) {
                    LoginJumpHelper(ttsMap).openLoginFromCandy(fragment.candyVM.candyLiveData.value!!)
                } else {
                    LoginJumpHelper(ttsMap).openLogin()
                }
            } else {
                fragment.candyVM.pickCandy()
            }
            ClickCandyButton.getInstance(fragment.requireContext()).candyClick("V3_领取极客时间学习卡", "V3_课程页")
        }
    }

}
