/*
 * Runs a settings screen with one on/off switch backed by ShotShareViewModel. Flipping the switch
 * sends the new state to toggleChange, and values emitted on shotShareLiveData are written back to
 * the switch, so the two stay in step. ToolbarViewModel supplies the title and closes the screen
 * on back. Other code opens the screen through comeIn.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityShotShareSettingBinding
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.ShotShareViewModel

@AndroidEntryPoint
class ShotShareSettingActivity : Hilt_ShotShareSettingActivity<ActivityShotShareSettingBinding>() {

    private val pageViewModule: ShotShareViewModel by viewModels()
    private val toolbarVm: ToolbarViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_shot_share_setting

    override fun getToolbarViewModel(): ToolbarViewModel {
        toolbarVm.setTitle(getString(R.string.shot_share_setting_title))
        // A back tap on the toolbar finishes the activity.
        toolbarVm.leftBackClickedLiveData.observeInActivity(this) {
            finish()
        }
        return toolbarVm
    }

    override fun initViewBinding() {
        // Hands both view models to the layout so its bindings can read them.
        dataBinding.viewModel = pageViewModule
        dataBinding.toolbarViewModel = toolbarVm
        StatusBarCompatUtil.addPadding(dataBinding.titleBar.titleDefault, 0)
        dataBinding.ubToggle.setOnCheckedChangeListener { _, isChecked ->
            pageViewModule.toggleChange(isChecked)
        }
    }

    override fun registerObserver() {
        pageViewModule.shotShareLiveData.observe(this,{ toggle ->
            if (dataBinding.ubToggle.isChecked != toggle) {
                dataBinding.ubToggle.isChecked = toggle
            }
        })
    }

    companion object {
        @JvmStatic
        fun comeIn(context: Context) {
            val intent = Intent(context, ShotShareSettingActivity::class.java)
            ModuleStartActivityUtil.startActivity(context, intent)
        }
    }
}
