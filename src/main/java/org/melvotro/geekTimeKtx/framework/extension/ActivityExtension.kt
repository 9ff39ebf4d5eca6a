/*
 * Extension helpers for activities and contexts: hide or show the soft keyboard through
 * InputMethodManager, check that an activity is still usable, unwrap Hilt's fragment context
 * wrapper, style the status bar, and post toasts onto the UI thread. The keyboard-hiding helpers
 * differ only in whose window token they pass: a given EditText's, or the currently focused
 * view's.
 */
package org.melvotro.geekTimeKtx.framework.extension

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity

import com.core.toast.ToastShow

import dagger.hilt.android.internal.managers.ViewComponentManager

fun Activity.closeKeyboard(editText: EditText) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(
            editText.windowToken,
            0
        )
}

fun Activity.closeKeyboardFromFocus() {
    // Does nothing when no view has focus, since there is then no window token to hide the
    // keyboard from.
    if (currentFocus != null) (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(
            currentFocus!!.windowToken,
            0
        )
}

fun Activity.closeKeyboardOnTouchOther(ev: MotionEvent?) {
    if (ev == null) return
    if (currentFocus == null) return
    // Only the press that starts a gesture is checked, so moves and releases never hide the
    // keyboard. The focused view must be an EditText that was touched outside its bounds.
    if (ev.action == MotionEvent.ACTION_DOWN && isShouldHideInput(currentFocus!!, ev)) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            currentFocus!!.windowToken, 0
        )
    }
}

// True when the focused view is an EditText and the touch lies outside its bounds
private fun isShouldHideInput(v: View, event: MotionEvent): Boolean {
    if (v is EditText) {
        val leftTop = intArrayOf(0, 0)
        v.getLocationInWindow(leftTop)
        val left = leftTop[0]
        val top = leftTop[1]
        val bottom: Int = top + v.getHeight()
        val right: Int = left + v.getWidth()
        // Strict comparisons treat a touch exactly on an edge as outside. With left 100 and width
        // 200, right is 300, so a touch at x = 300 hides the keyboard.
        return !(event.x > left && event.x < right
                && event.y > top && event.y < bottom)
    }
    return false
}


fun Activity.isValidActivity(): Boolean {
    return !isFinishing && !isDestroyed
}

fun Context.realContext(): Context {
    // Unwraps a single level and returns the wrapper's base context; any other context is returned
    // unchanged.
    if (this is ViewComponentManager.FragmentContextWrapper) {
        return baseContext
    }
    return this
}

fun AppCompatActivity.setStatusBarBgColor(@ColorInt color: Int) {
    this.window.statusBarColor = color
}

fun AppCompatActivity.setStatusBarWordIsDark(isDark: Boolean) {
    val decorView = this.window.decorView
    if (isDark) {
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}


fun Activity.showKeyboard(editText: EditText) {
    if (editText.requestFocus()) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Activity.toastLong(text: String) {
    runOnUiThread { ToastShow.showLong(this, text) }
}

fun Activity.toastShort(text: String) {
    runOnUiThread { ToastShow.showShort(this, text) }
}
