/*
 * Shows an OptionsPickerView when its trigger is tapped, ignoring taps that come within
 * minInterval of the last accepted one.
 */
package org.melvotro.geekTimeKtx.project.mine.info

import android.view.View
import android.widget.Checkable
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bytedance.applog.tracker.Tracker
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime

/**
 * 选择器 [OptionsPickerView] 展示监听，禁止继承
 *
 * @property minInterval 防抖间隔
 */
class OptionsPickerShowClickListener constructor(
    private val target: View,
    private val minInterval: Long,
    private val pickerView: OptionsPickerView<*>
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Tracker is notified of every tap, before the debounce check and regardless of its
        // outcome.
        Tracker.onClick(v)
        val currentTimeMills = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        val elapsedTime = currentTimeMills - lastClickTime
        // A Checkable target is never debounced, so each tap on it shows the picker.
        if (elapsedTime > minInterval || target is Checkable) {
            target.setLastClickTime(currentTimeMills)
            // 真正的执行操作
            pickerView.show()
        }
    }
}
