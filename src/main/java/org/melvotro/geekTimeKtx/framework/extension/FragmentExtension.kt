/*
 * Fragment and Context helpers that show toasts through ToastShow, hide or show the soft keyboard
 * for a given EditText, and create view models from another owner's store. The Fragment toast
 * helpers pass the fragment's context as it is, so ToastShow gets null while the fragment is
 * detached. The keyboard helpers get InputMethodManager with a safe cast and do nothing when the
 * context is missing.
 */
package org.melvotro.geekTimeKtx.framework.extension

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.core.toast.ToastShow

/**
 * Fragment 的 Toast 扩展方法，长线提示信息
 * @param text 提示文案
 */
fun Fragment.toastLong(text: String) {
    ToastShow.showLong(context, text)
}

/**
 * Fragment 的 Toast 扩展方法，短线提示信息
 * @param text 提示文案
 */
fun Fragment.toastShort(text: String) {
    ToastShow.showShort(context, text)
}

/**
 * Same as toastShort.
 */
fun Fragment.toast(text: String) {
    // Does the same as toastShort: both forward to ToastShow.showShort.
    ToastShow.showShort(context, text)
}

/**
 * Context 的 Toast 扩展方法，短线提示信息
 * @param text 提示文案
 */
fun Context.toastShort(text: String) {
    // Passes the receiver itself as the context, so this form also works from Activities, Services
    // or the application.
    ToastShow.showShort(this, text)
}
/**
 * 收起软键盘
 *
 * @param editText
 */
fun Fragment.showKeyboard(editText: EditText) {
    val inputManager =
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
    // The window is found through editText's window token, and flag 0 asks for no special hide
    // behaviour.
    inputManager?.hideSoftInputFromWindow(editText.windowToken, 0)
}
/**
 * 请求焦点并打开软键盘
 *
 * @param editText
 */
fun Fragment.closeKeyboard(editText: EditText) {
    // The keyboard is requested only when the view actually took focus, so a view that cannot be
    // focused is left alone.
    if (editText.requestFocus()) {
        val imm = (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        imm?.showSoftInput(editText, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}

/**
 * The ViewModel is created lazily on first read, from the store of whatever ownerProducer returns.
 * By default that is requireParentFragment(), which throws when this fragment has no parent
 * fragment, and a null factoryProducer leaves the factory choice to createViewModelLazy.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.parentViewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { requireParentFragment() },
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
) = createViewModelLazy(VM::class, { ownerProducer().viewModelStore }, factoryProducer)
