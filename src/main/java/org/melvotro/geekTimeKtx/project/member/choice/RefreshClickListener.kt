/*
 * Reloads the fragment's data when the retry view is tapped, with too-quick repeat taps dropped.
 */
package org.melvotro.geekTimeKtx.project.member.choice

import android.view.View
import android.widget.Checkable

import com.bytedance.applog.tracker.Tracker

import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime

/**
 * 防止快速点击
 *
 * @property singleClickView 需要防止快速点击的view
 * @property time 点击间隔
 */
class RefreshClickListener constructor(
    private val singleClickView: View,
    private val time: Long,
    private val fragment: MemberChoiceFragment

) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // Only taps more than time ms after the last accepted tap pass, but Checkable views always
        // pass.
        if ((currentTime - singleClickView.getLastClickTime() > time) || singleClickView is Checkable) {
            singleClickView.setLastClickTime(currentTime)
            // The error flag is cleared and loading is shown before refresh() starts, so the
            // screen leaves its error state first.
            fragment.vm.run {
                errorLiveData.value = false
                showLoadingLiveData.value = true
                refresh()
            }
        }
    }

}
