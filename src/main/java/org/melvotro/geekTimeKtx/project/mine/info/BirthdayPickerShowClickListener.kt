/*
 * Handles taps that open the birthday TimePickerView, showing it only when the debounce check
 * passes.
 */
package org.melvotro.geekTimeKtx.project.mine.info

import android.view.View
import android.widget.Checkable
import com.bigkoo.pickerview.view.TimePickerView
import com.bytedance.applog.tracker.Tracker
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime

/**
 * 生日选择器 [TimePickerView] 展示监听，禁止继承
 *
 * @property minInterval 防抖间隔
 */
class BirthdayPickerShowClickListener constructor(
    private val target: View,
    private val minInterval: Long,
    private val pickerView: TimePickerView
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Tracker records every tap, including ones the debounce check then drops.
        Tracker.onClick(v)
        val currentTimeMills = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        val elapsedTime = currentTimeMills - lastClickTime
        if (elapsedTime > minInterval || target is Checkable) {
            // The accepted time is stored on target before show, and the next tap is measured
            // against it.
            target.setLastClickTime(currentTimeMills)
            // 真正的执行操作
            pickerView.show()
        }
    }
}
