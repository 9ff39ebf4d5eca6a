/*
 * Handles the confirm button of an OptionsPickerView: a debounced tap makes the picker return its
 * selected data and then dismisses it.
 */
package org.melvotro.geekTimeKtx.project.mine.info

import android.view.View
import android.widget.Checkable
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bytedance.applog.tracker.Tracker
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime

/**
 * 选择器 [OptionsPickerView] 确认按钮点击监听，禁止继承
 *
 * @property minInterval 防抖间隔
 */
class OptionsPickerConfirmClickListener constructor(
    private val target: View,
    private val minInterval: Long,
    private val pickerView: OptionsPickerView<*>
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTimeMills = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        val elapsedTime = currentTimeMills - lastClickTime
        // If the last accepted tap was at 1000 ms and minInterval is 300, a tap at 1200 ms is
        // ignored and the stored time stays 1000.
        if (elapsedTime > minInterval || target is Checkable) {
            target.setLastClickTime(currentTimeMills)
            // 真正的执行操作
            pickerView.returnData()
            pickerView.dismiss()
        }
    }
}
