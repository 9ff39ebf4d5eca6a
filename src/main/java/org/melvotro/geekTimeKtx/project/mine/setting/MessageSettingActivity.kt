/*
 * Message push settings screen. onCreate asks MessageSetViewModel to load the settings, and data
 * binding connects the switches to that view model. Turning the push switch on opens the system
 * notification page for this app. When the user comes back, onResume aligns the view model with
 * the system's real notification state. Back presses submit the settings, and the screen closes
 * only when the submit result arrives.
 */
package org.melvotro.geekTimeKtx.project.mine.setting

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.core.log.CatchHook
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityMessageSettingBinding
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.project.mine.setting.vm.MessageSetViewModel

/**
 * Title: MessageSettingActivity
 * <p>
 * Description: 消息推送设置页
 * </p>
 */
@AndroidEntryPoint
class MessageSettingActivity : Hilt_MessageSettingActivity<ActivityMessageSettingBinding>() {

    /**
     * True only between opening the system notification page and the next onResume, so that other
     * resumes skip the check.
     */
    private var isOpenPushSet = false

    private val mMessageSetVm by viewModels<MessageSetViewModel>()

    private val mToolBarVm by viewModels<ToolbarViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_message_setting
    }

    override fun getToolbarViewModel(): ToolbarViewModel? {
        mToolBarVm.setTitle(getString(R.string.setting_message))
        // The toolbar back arrow goes through onBackPressed, so it also submits before closing.
        mToolBarVm.leftBackClickedLiveData.observeInActivity(this) {
            onBackPressed()
        }
        StatusBarCompatUtil.changeTopViewHeightAndPadding(
            dataBinding.titleBar.titleDefault,
            R.dimen.title_bar_height,
            0
        )
        return mToolBarVm
    }

    override fun initViewBinding() {
        dataBinding.messageSetVm = mMessageSetVm
        dataBinding.toolBarVm = mToolBarVm
    }

    /**
     * Does not call super, so back does not close the screen directly; finish waits for
     * subResultLiveData.
     */
    override fun onBackPressed() {
        mMessageSetVm.submitOnBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMessageSetVm.tryGetShotSetInfo()
    }

    override fun onResume() {
        super.onResume()

        // Reset first, so the check runs once per trip to the system page.
        if(isOpenPushSet){
            isOpenPushSet = false
            val systemIsOpen = AppFunction.isNotificationEnabled()
            val settingIsOpen = mMessageSetVm.pushMessageCheckedStatus
            // Example: the system notifications are off but the switch shows on, so the view model
            // status becomes false, the type flag becomes false and ubTotal is unchecked.
            if (systemIsOpen != settingIsOpen) {
                mMessageSetVm.pushMessageCheckedStatus = systemIsOpen
                mMessageSetVm.pushMessageCheckedType = false
                dataBinding.ubTotal.isChecked = systemIsOpen
            } else {
                // 联动判断是否变更全选按钮
                mMessageSetVm.totalChange(settingIsOpen)
            }
        }
    }

    /**
     * 跳转到系统的APP通知详情页
     */
    private fun gotoSetPushActivity() {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // Set before startActivity; if no activity handles the intent, the error goes to CatchHook
        // and the flag stays set.
        isOpenPushSet = true
        try {
            startActivity(intent)
        } catch (exc: ActivityNotFoundException) {
            CatchHook.catchHook(exc)
        }
    }

    override fun registerObserver() {
        mMessageSetVm.pushMessageCheckedStatusObserverLiveData.observe(this) {
            // Only true values open the system page.
            if (it) {
                gotoSetPushActivity()
            }
        }
        // Any emitted value closes the screen, whatever its content.
        mMessageSetVm.subResultLiveData.observe(this) {
            finish()
        }
        mMessageSetVm.shotMessageCheckedStateLiveData.observe(this) {
            dataBinding.ubShotMessage.isChecked = it
        }
    }

    companion object {
        @JvmStatic
        fun comeIn(context: Context) {
            ModuleStartActivityUtil.startActivity(context, Intent(context, MessageSettingActivity::class.java))
        }
    }
}
