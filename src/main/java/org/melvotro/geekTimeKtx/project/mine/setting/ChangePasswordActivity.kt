/*
 * Lets a logged-in user change their password through a data-bound form backed by
 * ChangePasswordViewModel, with the toolbar driven by a separate ToolbarViewModel. Clicks from the
 * layout reach this screen through the view model's clickLiveData and are dispatched by view id.
 * The eye icons toggle each field between plain and masked text. The finish button hides the
 * keyboard and asks the view model to submit. The forgot link opens the forgot-password check
 * screen. Results come back as message strings: each one is toasted, and the screen closes only on
 * the success message.
 */
package org.melvotro.geekTimeKtx.project.mine.setting

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.activity.viewModels

import com.core.app.BaseFunction
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil

import dagger.hilt.android.AndroidEntryPoint

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityChangePasswordBinding
import org.melvotro.geekTime.project.start.forgetPassword.ForgetPwCheckActivity
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.extension.closeKeyboardFromFocus
import org.melvotro.geekTimeKtx.framework.extension.toastLong
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.project.mine.setting.vm.ChangePasswordViewModel

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity<ActivityChangePasswordBinding>() {

    private val mChangePasswordVm by viewModels<ChangePasswordViewModel>()

    private val mToolBarVm by viewModels<ToolbarViewModel>()

    companion object {
        @JvmStatic
        fun comeIn(context: Context) {
            // Users who are not logged in are sent to login instead, and this screen is not
            // started.
            if (!BaseFunction.isLogin(context)) {
                LoginJumpHelper().openLogin()
                return
            }
            ModuleStartActivityUtil.startActivity(context, Intent(context, ChangePasswordActivity::class.java))
        }
    }

    /**
     * The icon's isSelected flag stores the state: selected means the field shows plain text,
     * unselected means it is masked.
     */
    private fun changeEditAndEyeState(edt: EditText, iv: ImageView) {
        if (!iv.isSelected) {
            iv.isSelected = true
            edt.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            iv.isSelected = false
            edt.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Moves the caret to the end of the text after the transformation changes, so typing
        // continues after the last character.
        edt.setSelection(edt.text.toString().length)
    }

    private fun doChangePassword() {
        // The keyboard is hidden before the request is sent, so the toast with the result is not
        // covered.
        closeKeyboardFromFocus()
        mChangePasswordVm.changePassword()
    }

    private fun forgetOldPsw() {
        ForgetPwCheckActivity.comeIn(this, "", 1)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_password
    }

    /**
     * Sets the title, routes the back arrow to onBackPressed, and sizes the title bar to
     * title_bar_height.
     */
    override fun getToolbarViewModel(): ToolbarViewModel {
        mToolBarVm.setTitle(getString(R.string.setting_change_password))
        mToolBarVm.leftBackClickedLiveData.observeInActivity(this) {
            onBackPressed()
        }
        StatusBarCompatUtil.changeTopViewHeightAndPadding(dataBinding.titleBar.titleDefault, R.dimen.title_bar_height, 0)
        return mToolBarVm
    }

    override fun initViewBinding() {
        // Hands both view models to the layout, so its click and text bindings can reach them.
        dataBinding.changePasswordVm = mChangePasswordVm
        dataBinding.toolBarVm = mToolBarVm
    }

    override fun registerObserver() {
        mChangePasswordVm.clickLiveData.observeInActivity(this) {
            // Only View payloads are handled; other payloads and unknown ids fall through with no
            // effect.
            if (it is View) {
                when (it.id) {
                    R.id.mOldPasswordEyeIv -> {
                        changeEditAndEyeState(dataBinding.mOldPasswordEdt, dataBinding.mOldPasswordEyeIv)
                    }
                    R.id.mNewPasswordEyeIv -> {
                        changeEditAndEyeState(dataBinding.mNewPasswordEdt, dataBinding.mNewPasswordEyeIv)
                    }
                    R.id.mConfirmNewPasswordEyeIv -> {
                        changeEditAndEyeState(dataBinding.mConfirmNewPasswordEdt, dataBinding.mConfirmNewPasswordEyeIv)
                    }
                    R.id.mFinishBtnTv -> {
                        doChangePassword()
                    }
                    R.id.tv_forget_pw -> {
                        forgetOldPsw()
                    }
                    else -> {
                    }
                }
            }
        }
        mChangePasswordVm.changePasswordTipLiveData.observeInActivity(this) {
            it?.let {
                toastLong(it)
                // Success is detected by comparing the text with the localized success string. Any
                // other message, such as an error, is only toasted and the form stays open.
                if (it == getString(R.string.setting_change_password_success))
                    finish()
            }
        }
        mChangePasswordVm.passwordTipLiveData.observe(this) {
            // Shows the view model's password hint text under the form.
            dataBinding.tvInitPassword.text = it
        }
    }

}
