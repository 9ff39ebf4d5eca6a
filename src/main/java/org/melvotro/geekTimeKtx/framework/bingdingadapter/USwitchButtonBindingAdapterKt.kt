/*
 * Data binding adapters for UISwitchButton: one sets the checked state, and the other installs a
 * listener that reports each change to Tracker before passing the new state to the bound callback.
 */
@file:JvmName("USwitchButtonBindingAdapterKt")

package org.melvotro.geekTimeKtx.framework.bingdingadapter

import androidx.databinding.BindingAdapter

import com.bytedance.applog.tracker.Tracker

import org.melvotro.geekTime.framework.widget.other.UISwitchButton

@BindingAdapter("checkStatus")
fun UISwitchButton.setCheckStatus(checked: Boolean) {
    this.isChecked = checked
}

@BindingAdapter("checkStatusChangeListener")
fun UISwitchButton.setCheckStatusChangeListener(onCheckStatusChange: (Boolean) -> Unit) {
    this.setOnCheckedChangeListener { buttonView, isChecked ->
        Tracker.onCheckedChanged(buttonView, isChecked)
        onCheckStatusChange(isChecked)
    }
}
