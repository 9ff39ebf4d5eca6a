/*
 * Makes the introduction EditText in the activity's data binding focusable and focused when a
 * debounced click arrives.
 */
package org.melvotro.geekTimeKtx.project.mine.info

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime

/**
 * 简介输入框获取焦点点击监听，禁止继承
 *
 * @property minInterval 防抖间隔
 */
class IntroductionFocusClickListener constructor(
    private val target: View,
    private val minInterval: Long,
    private val activity: PersonalInformationActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTimeMills = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        val elapsedTime = currentTimeMills - lastClickTime
        // elapsedTime is measured from the time stored on target; a target that is Checkable skips
        // the interval check.
        if (elapsedTime > minInterval || target is Checkable) {
            target.setLastClickTime(currentTimeMills)
            // 真正的执行操作
            activity.dataBinding.etIntroduction.isFocusable = true
            activity.dataBinding.etIntroduction.isFocusableInTouchMode = true
            activity.dataBinding.etIntroduction.requestFocus()
        }
    }
}
