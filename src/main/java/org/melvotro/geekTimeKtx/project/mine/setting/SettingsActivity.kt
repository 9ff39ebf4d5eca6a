/*
 * A settings screen that binds SettingsViewModel and ToolbarViewModel to the layout and refreshes
 * the cache size each time it resumes. Row taps reach the activity through the view model's
 * clickLiveData as the tapped View and are matched by view id. Each id either opens another screen
 * or runs a local action: the clear-cache dialog, logout or the share dialog. Logout sends an
 * event only for a logged-in user and then leaves the screen in every case. Other code opens this
 * screen through comeIn.
 */
package org.melvotro.geekTimeKtx.project.mine.setting

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.viewModels

import com.core.app.BaseFunction
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap

import org.melvotro.geekTime.R
import org.melvotro.geekTime.bean.project.common.LogoutEventBean
import org.melvotro.geekTime.databinding.ActivitySettingsBinding
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory
import org.melvotro.geekTime.project.found.main.mvp.AppUpdateHelper
import org.melvotro.geekTime.project.mine.setting.PrivacySettingActivity
import org.melvotro.geekTime.project.mine.setting.StatusWifiSetActivity
import org.melvotro.geekTime.third.umeng.UmShareHelper
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.ShotShareSettingActivity
import org.melvotro.geekTimeKtx.project.mine.setting.vm.SettingsViewModel

/**
 * 设置页
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity<ActivitySettingsBinding>() {

    /**
     * Both view models are created lazily by viewModels and scoped to this activity, so they
     * survive configuration changes; the same instances are handed to the binding in
     * initViewBinding.
     */
    private val mSettingVm by viewModels<SettingsViewModel>()
    private val mToolBarVm by viewModels<ToolbarViewModel>()


    override fun getLayoutId(): Int = R.layout.activity_settings

    /**
     * apply returns mToolBarVm itself after setting the title, observing the back button and
     * sizing the title bar.
     */
    override fun getToolbarViewModel(): ToolbarViewModel = mToolBarVm.apply {
        setTitle(getString(R.string.setting))
        leftBackClickedLiveData.observeInActivity(this@SettingsActivity) {
            onBackPressed()
        }
        // Sizes and pads the default title view for the status bar, starting from
        // title_bar_height.
        StatusBarCompatUtil.changeTopViewHeightAndPadding(
            dataBinding.titleBar.titleDefault,
            R.dimen.title_bar_height, 0
        )
    }

    override fun initViewBinding() {
        dataBinding.settingVm = mSettingVm
        dataBinding.toolBarVm = mToolBarVm
        // The check depends on the distribution channel reported by AppFunction; on the other
        // channels both views keep their layout visibility.
        if (AppFunction.isHuaweiChannel(this)) {//华为渠道下隐藏评价和关于
            dataBinding.clGradeToApp.setVisibleOrGone(false)
            dataBinding.lineAbout.setVisibleOrGone(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so the size shown reflects clearing done here and changes
        // made on screens opened from here.
        mSettingVm.cacheSize()
    }

    //清理缓存
    private fun clearCache() {
        // Only the right-button callback clears the cache; the left button gets a null handler and
        // the title is left empty.
        DialogFactory.createDefalutMessageDialog(
            this,
            supportFragmentManager,
            "",
            getString(R.string.setting_item_clear_cache_dialog_content),
            getString(R.string.setting_item_clear_cache_dialog_left_btn),
            getString(R.string.setting_item_clear_cache_dialog_right_btn),
            null,
            { v ->
                mSettingVm.clearCache()
            },
            0,
            0
        ).showDialog()
    }

    //退出登录
    private fun logout() {
        //退出登录 发送通知
        if (BaseFunction.isLogin(this)) {
            // Built only for a logged-in user; its operateCode is overwritten with
            // OPERATE_CODE_LOGIN_NOT and a source description is attached before AppFunction sends
            // it.
            LogoutEventBean(
                4,
                "SettingsActivity@logout"
            ).let {
                it.operateCode = LogoutEventBean.OPERATE_CODE_LOGIN_NOT
                it.setSourceDes("点击设置-退出登录按钮")
                AppFunction.sendLogoutEvent(
                    it
                )
            }
        }
        // Runs whether or not a logout event was sent, so the logout row always closes the
        // settings screen.
        this.onBackPressed()
    }

    //推荐给朋友
    private fun recommend2Friend() {
        // The share payload is a plain string map; the same link fills both the link entry and the
        // argument of the weiboTitle format string.
        val platforms =
            listOf("WechatSession", "WechatTimeLine", "DingDing", "QQ", "Sina", "Copy")
        val shareParam: HashMap<String, String> = HashMap()
        shareParam["title"] = getString(R.string.setting_item_recommend_to_friend_share_title)
        shareParam["desc"] = getString(R.string.setting_item_recommend_to_friend_share_des)
        shareParam["weiboTitle"] = getString(
            R.string.setting_item_recommend_to_friend_share_wbTitle,
            "https://app.example/"
        )
        shareParam["link"] = "https://app.example/"
        shareParam["imgUrl"] = "http://static.example/static/icon/app/apple-touch-icon.png"
        UmShareHelper.showShareDialogByItems(this, platforms, "", "", shareParam, false, null)
    }

    override fun registerObserver() {
        // Only View payloads are handled, and only the listed ids; any other payload or id is
        // ignored.
        mSettingVm.clickLiveData.observeInActivity(this) {
            if (it is View) {
                when (it.id) {
                    R.id.clAddress -> DeliveryAddressEditActivity.comeIn(this)
                    R.id.clAccountSafe -> AccountSafeActivity.comeIn(this)
                    R.id.clAbout -> BaseParentDWebViewTitleActivity.comeIn(
                        this,
                        "http://static.example/static/time/hybrid/about.html",
                        getString(R.string.setting_item_about),
                        false,
                        0
                    )
                    R.id.clGradeToApp -> AppUpdateHelper.applicationOpenURL(this, "")
                    R.id.clPushSetting -> MessageSettingActivity.comeIn(this)
                    R.id.clClearCache -> this.clearCache()
                    R.id.clPrivacySetting -> PrivacySettingActivity.comeIn(this)
                    R.id.clPlayDownSetting -> StatusWifiSetActivity.comeIn(this)
                    R.id.clShotScreenSetting -> ShotShareSettingActivity.comeIn(this)
                    R.id.clRecommendFriend -> this.recommend2Friend()
                    R.id.clLogout -> this.logout()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun comeIn(context: Context) {
            // Builds an explicit Intent for this activity and hands it to ModuleStartActivityUtil
            // instead of calling startActivity directly.
            ModuleStartActivityUtil.startActivity(context, Intent(context, SettingsActivity::class.java))
        }
    }
}
