/*
 * Hosts the user preference screen. comeIn records whether the launch came from the A/B test.
 * initViewBinding binds this activity into the layout, hands the flag to the view model and stores
 * a shown marker in preferences. registerObserver turns each toast string from the view model's UI
 * state into a long toast.
 */
package org.melvotro.geekTimeKtx.project.member.hobby.ui

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels

import com.core.util.ModuleStartActivityUtil
import com.core.util.SPUtil

import dagger.hilt.android.AndroidEntryPoint

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityUserPreferenceBinding
import org.melvotro.geekTimeKtx.framework.extension.toastLong
import org.melvotro.geekTimeKtx.project.member.choice.buried.CollectrInfoClick
import org.melvotro.geekTimeKtx.project.member.hobby.vm.UserPreferenceViewModel

@AndroidEntryPoint
class UserPreferenceActivity : Hilt_UserPreferenceActivity<ActivityUserPreferenceBinding>() {
  companion object {
    const val IS_FROM_AB_TEST = "is_from_ab_test"

    fun comeIn(context: Context, isFromAbTest: Boolean) {
      val intent = Intent(context, UserPreferenceActivity::class.java)
      intent.putExtra(IS_FROM_AB_TEST, isFromAbTest)
      ModuleStartActivityUtil.startActivity(context, intent)
    }
  }

  private val vm by viewModels<UserPreferenceViewModel>()

  private val isFromAbTest: Boolean by lazy {
    // Defaults to false when the extra is missing.
    intent.getBooleanExtra(IS_FROM_AB_TEST, false)
  }

  /**
   * Reports a click with the skip label through CollectrInfoClick, then finishes, and nothing is
   * saved on this path.
   */
  fun close() {
    CollectrInfoClick.getInstance(this).put("button_name", "跳过").report()
    finish()
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_user_preference
  }

  override fun initViewBinding() {
    // Exposes this activity to the layout's bindings, so they can reach public members such as
    // close.
    dataBinding.aty = this
    vm.initIsFromAbTest(isFromAbTest)
    // The screen is marked as shown as soon as it binds, whether the user later saves or skips.
    SPUtil.put(this, "is_showed_user_preference", true)
  }

  override fun registerObserver() {
    vm.uiState.run {
      toastStrLiveData.observe(this@UserPreferenceActivity) {
        toastLong(it)
      }
    }
  }
}
