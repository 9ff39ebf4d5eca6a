/*
 * Data-binding adapters that pass an EditText's text to a callback. One fires on send, search or
 * Enter, and the other fires after each text change. A tag other than KEYBOARD or null suppresses
 * a single change report.
 */
package org.melvotro.geekTimeKtx.framework.bingdingadapter

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.databinding.BindingAdapter

//监听键盘上的[回车]、[发送]和[搜索]
@BindingAdapter("onActionClicked")
inline fun EditText.onActionClicked(crossinline onActionClicked: (String?) -> Unit) {
    // Returning true consumes the matched action; other actions return false and get their default
    // handling.
    setOnEditorActionListener { _, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
            // The Enter key's up event is consumed without a second call.
            if (event == null || event.action == KeyEvent.ACTION_DOWN) onActionClicked(this.text?.toString())
            true
        } else {
            false
        }
    }
}

//监听输入
@BindingAdapter("onTextInput")
inline fun EditText.onTextInput(crossinline onTextInput: (String?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // With any other tag, such as CODE, this one change goes unreported and the tag is
            // reset. Setting tag to CODE before changing the text from code therefore mutes
            // exactly one callback.
            if (tag === EditInputType.KEYBOARD || tag == null) {
                onTextInput(s?.toString())
            }
            else  tag = EditInputType.KEYBOARD
        }

        override fun beforeTextChanged(
            text: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // nothing
        }

        override fun onTextChanged(
            text: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // nothing
        }
    })
}
