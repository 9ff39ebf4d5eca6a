/*
 * Handles taps on the birthday TimePickerView's confirm button: after a debounce check it makes
 * the picker return its data, then closes it.
 */
package org.melvotro.geekTimeKtx.project.mine.info

import android.view.View
import android.widget.Checkable
import com.bigkoo.pickerview.view.TimePickerView
import com.bytedance.applog.tracker.Tracker
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime

/**
 * 生日选择器 [TimePickerView] 确认按钮点击监听，禁止继承
 *
 * @property minInterval 防抖间隔
 */
class BirthdayPickerConfirmClickListener constructor(
    private val target: View,
    private val minInterval: Long,
    private val pickerView: TimePickerView
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTimeMills = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        val elapsedTime = currentTimeMills - lastClickTime
        // Strict comparison: with minInterval 500, a tap 501 ms after the last accepted one passes
        // but one at 500 ms is dropped; Checkable targets always pass.
        if (elapsedTime > minInterval || target is Checkable) {
            target.setLastClickTime(currentTimeMills)
            // 真正的执行操作
            pickerView.returnData()
            pickerView.dismiss()
        }
    }
}
