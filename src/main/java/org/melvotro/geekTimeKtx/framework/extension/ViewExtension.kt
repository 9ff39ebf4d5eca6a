/*
 * Click throttling, keyboard, posting and selection helpers for views. Both singleClick forms
 * report every click to Tracker, including dropped ones. They then run the callback only when more
 * than the interval has passed since the last accepted click on that same view. That time is kept
 * in the view's tag under R.id.click_interval_tag through lastClickTime, so each view throttles on
 * its own and the value outlives a replaced listener. Checkable views skip the throttle, so every
 * toggle is delivered.
 */
package org.melvotro.geekTimeKtx.framework.extension

import android.view.View
import android.widget.Checkable
import androidx.databinding.BindingAdapter
import com.bytedance.applog.tracker.Tracker
import org.melvotro.geekTime.R

@BindingAdapter(requireAll = false, value = ["android:onClick", "intervalTime"])
fun View.singleClick(clickListener: View.OnClickListener, time: Long = 1000L) {
    setOnClickListener { view ->
        Tracker.onClick(view)
        // With requireAll = false, data binding passes 0 when intervalTime is not set in the
        // layout, so 0 is mapped back to the 1000 ms default.
        val interval = if (time == 0L) 1000L else time
        val currentTimeMillis = System.currentTimeMillis()
        // With interval 1000, a click 500 ms after an accepted one is dropped because 500 is not
        // greater than 1000, while one 1001 ms after it passes.
        if (currentTimeMillis - lastClickTime > interval || this is Checkable) {
            lastClickTime = currentTimeMillis
            clickListener.onClick(view)
        }
    }
}

/**
 * 扩展点击方法.
 * 点击时间间隔默认1秒，也可以单独定义
 *
 * @param time 点击时间间隔
 * @param block 回调
 */
fun View.singleClick(time: Long = 1000L, block: (View) -> Unit) {
    setOnClickListener { view ->
        Tracker.onClick(view)
        val currentTimeMillis = System.currentTimeMillis()
        // Unlike the binding form, time is used as given, so with 0 only clicks in the same
        // millisecond are dropped.
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

/**
 * Reads 0 when no tag is stored or the tag is not a Long, so the first click on a view passes.
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(R.id.click_interval_tag, value)
    get() = getTag(R.id.click_interval_tag) as? Long ?: 0

/**
 * Function forms of lastClickTime, for click guards written with a View receiver.
 */
@JvmName("readLastClickTime")
fun <T : View> T.getLastClickTime(): Long = lastClickTime

@JvmName("writeLastClickTime")
fun <T : View> T.setLastClickTime(time: Long) {
    lastClickTime = time
}

/**
 * Focuses the EditText, puts the cursor after its text and shows the soft keyboard.
 */
fun android.widget.EditText.showKeyBoardAndSelection2End() {
    requestFocus()
    // Puts the cursor after the last character, and a null text gives position 0.
    setSelection(text?.length ?: 0)
    val imm = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
            as android.view.inputmethod.InputMethodManager
    imm.showSoftInput(this, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
}

fun View.postDelay(delayMillis: Long, action: Runnable) {
    // Swaps the argument order of View.postDelayed, taking the delay first.
    postDelayed(action,delayMillis);
}

/**
 * Binding attribute setSelect maps straight to isSelected, which drives selected-state drawables
 * and colours.
 */
@BindingAdapter(value = ["setSelect"])
fun View.setSelect(isSelect: Boolean) {
    this.isSelected = isSelect
}
