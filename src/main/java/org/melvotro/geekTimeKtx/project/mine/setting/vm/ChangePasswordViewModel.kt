/*
 * Holds the state of a change-password screen. Three input lambdas store the old, new and
 * confirmation passwords and update whether the finish button is enabled. changePassword checks
 * the lengths and that the new passwords match, then calls the repository in viewModelScope and
 * reports the outcome through changePasswordTipLiveData. showLoadingLiveData is raised before the
 * request and lowered after either result. The init block publishes a password hint taken from
 * AppParams, or a default string resource.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.melvotro.geekTime.framework.application.AppParams
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.mvvm.livedata.UnPeekLiveData
import org.melvotro.geekTimeKtx.framework.utils.ApplicationProvider
import org.melvotro.geekTimeKtx.network.request.setting.UserPasswordRequest
import org.melvotro.geekTimeKtx.network.response.ErrorResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.project.mine.data.MineRepo

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
  private val repo: MineRepo
) : ViewModel() {
  val clickLiveData = UnPeekLiveData<Any>()
  val showLoadingLiveData = MutableLiveData(false)
  val finishBtnClickableLiveData = MutableLiveData(false)
  val changePasswordTipLiveData = UnPeekLiveData<String>()
  val passwordTipLiveData = MutableLiveData<String>()
  private var oldWord: String? = null
  private var newWord: String? = null
  private var confirmNewWord: String? = null
  /**
   * Each input lambda records its field before calling onInputChange, so the button state reflects
   * the latest text of all three fields.
   */
  val oldPasswordInput = { word: String? ->
    oldWord = word
    onInputChange()
  }
  val newPasswordInput = { word: String? ->
    newWord = word
    onInputChange()
  }
  val confirmNewPasswordInput = { word: String? ->
    confirmNewWord = word
    onInputChange()
  }

  init {
    val appContext = ApplicationProvider.appContext
    var password = AppParams.getInstance().passwordTip
    // An empty stored hint counts as absent, so the init_password string is shown instead.
    if (password.isNullOrEmpty()) {
      password = appContext.getString(R.string.init_password)
    }
    passwordTipLiveData.postValue(password.toString())
  }

  private fun onInputChange() {
    // Blank means null, empty or whitespace-only, so all three fields must hold visible text for
    // the button to be enabled.
    if (oldWord.isNullOrBlank() || newWord.isNullOrBlank() || confirmNewWord.isNullOrBlank()) {
      finishBtnClickableLiveData.postValue(false)
    } else {
      finishBtnClickableLiveData.postValue(true)
    }
  }

  fun onClick(view: Any?) {
    // A null view returns early and posts nothing.
    clickLiveData.postValue(view ?: return)
  }

  fun changePassword() {
    // Each password must be 6 to 24 characters long
    when {
      // The checks run in order and only the first failure is reported. For example, a
      // five-character old password posts the old-password length tip even if the new passwords
      // also differ.
      oldWord!!.length < 6 || oldWord!!.length > 24 -> {
        changePasswordTipLiveData.postValue(getString(R.string.setting_change_password_fail_tip_length_error_old))
        return
      }
      newWord!!.length < 6 || newWord!!.length > 24 -> {
        changePasswordTipLiveData.postValue(getString(R.string.setting_change_password_fail_tip_length_error_new))
        return
      }
      confirmNewWord!!.length < 6 || confirmNewWord!!.length > 24 -> {
        changePasswordTipLiveData.postValue(getString(R.string.setting_change_password_fail_tip_length_error_new_confirm))
        return
      }
      !TextUtils.equals(confirmNewWord, newWord) -> {
        changePasswordTipLiveData.postValue(getString(R.string.setting_change_password_fail_tip_un_same_error))
        return
      }
      else -> {
        showLoadingLiveData.postValue(true)
        viewModelScope.launch {
          val result = repo.userPassword(UserPasswordRequest(oldWord, newWord))
          when (result) {
            is SuccessResponse -> {
              changePasswordTipLiveData.postValue(getString(R.string.setting_change_password_success))
            }
            is ErrorResponse -> {
              // The server's message is preferred, and the generic failure string is used when the
              // error or its msg is null.
              changePasswordTipLiveData.postValue(result.error?.msg
                ?: getString(R.string.setting_change_password_fail))
            }

          }
          // Runs after either response type, so the loading indicator is cleared on success and
          // failure alike.
          showLoadingLiveData.postValue(false)
        }
      }
    }
  }

}
