/*
 * Shows the account-safety settings screen: binding and unbinding third-party accounts, changing
 * the password or phone number, and opening the account cancellation page. Clicks arrive as Views
 * through the view model's click LiveData and are dispatched by id in registerObserver. Binding
 * runs bindX, then doBind, then bind2Plat, which asks UMShareAPI for platform info; its result
 * goes to checkPlatformHasBind, whose answer comes back on oauthCheckResultLiveData and leads to
 * bind and oauthBindResultLiveData. Unbinding goes through a confirmation dialog to unBind and
 * unBindResultLiveData. onActivityResult must forward to UMShareAPI, or the auth listener in
 * bind2Plat is never called.
 */
package org.melvotro.geekTimeKtx.project.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.core.log.PrintLog
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import com.core.util.StrOperationUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

import dagger.hilt.android.AndroidEntryPoint

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityAccountSafeBinding
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTime.framework.util.SystemUtils
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.extension.toastLong
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.network.response.setting.UserBindInfo
import org.melvotro.geekTimeKtx.project.mine.setting.vm.AccountSafeViewModel

/**
 * Extends the Hilt-generated base class, so the viewModels() delegates below are resolved through
 * Hilt.
 */
@AndroidEntryPoint
class AccountSafeActivity :
    Hilt_AccountSafeActivity<ActivityAccountSafeBinding>() {

    /**
     * Holds the user info, the three per-platform bind infos, the loading flag and the result
     * LiveData that every flow in this screen reads or posts to.
     */
    private val mAccountSafeVm: AccountSafeViewModel by viewModels()
    private val mToolBarVm: ToolbarViewModel by viewModels()

    companion object {
        @JvmStatic
        fun comeIn(context: Context) {
            // Guards entry: a logged-out user is sent to login and the activity is not started.
            if (!BaseFunction.isLogin(context)) {
                LoginJumpHelper().openLogin()
                return
            }
            ModuleStartActivityUtil.startActivity(context, Intent(context, AccountSafeActivity::class.java))
        }
    }

    override fun getLayoutId(): Int=R.layout.activity_account_safe

    /**
     * Sets the title, wires the back arrow to onBackPressed and adjusts the title bar height for
     * the status bar; the same view model is also set on the binding in initViewBinding.
     */
    override fun getToolbarViewModel(): ToolbarViewModel {
        mToolBarVm.setTitle(getString(R.string.setting_account_safe))
        mToolBarVm.leftBackClickedLiveData.observeInActivity(this){
            onBackPressed()
        }
        StatusBarCompatUtil.changeTopViewHeightAndPadding(dataBinding.titleBar.titleDefault,
            R.dimen.title_bar_height, 0
        )
        return mToolBarVm
    }


    override fun initViewBinding(){
        dataBinding.accountSafeVm=mAccountSafeVm
        dataBinding.toolBarVm=mToolBarVm
        // The phone row is filled from locally cached user info; with no cached user it shows an
        // empty string.
        val userInfo=AppFunction.getUserInfo(BaseApplication.getContext())
        var cellPhone: String =userInfo?.cellphone ?: ""
        dataBinding.tvChangePhone.text=cellPhone
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads bind state on creation; refreshBindInfo is also called again after each successful
        // bind or unbind so the rows stay current.
        mAccountSafeVm.refreshChangePasswordText()
        mAccountSafeVm.refreshBindInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // UMeng needs the activity result to finish authorization; any exception it throws is
            // only printed, so the screen keeps running.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun registerObserver() {
        // Only View values are handled, and only the ids below; anything else is ignored.
        mAccountSafeVm.clickLiveData.observeInActivity(this){
            when(it){
                is View->{
                    when(it.id){
                        R.id.clBindWx->{
                            // The plat string must match a branch in doBind, otherwise a tap on an
                            // unbound row does nothing.
                            bindX("weixin",mAccountSafeVm.userBindWxInfo)
                        }
                        R.id.clBindQQ->{
                            bindX("qq",mAccountSafeVm.userBindQQInfo)
                        }
                        R.id.clBindWb->{
                            bindX("weibo",mAccountSafeVm.userBindWbInfo)
                        }
                        R.id.clChangePassword->{
                            changePassword()
                        }
                        R.id.clChangePhone->{
                            mobileVerify()
                        }
                        R.id.clCancelAccount->{
                            BaseParentDWebViewTitleActivity.comeIn(this,"https://account.example/destroy/preview",getString(R.string.setting_account_safe_item_cancel_account),false,0)
                        }
                    }
                }
            }
        }
        mAccountSafeVm.unBindResultLiveData.observeInActivity(this){
            // A null value carries no result and is skipped; the same guard is used by the other
            // observers.
            if(it==null){
                return@observeInActivity
            }
            if(it){
                toastLong(getString(R.string.setting_account_safe_unBind_result_success))
                // Reloads bind info so the unbound row switches back to its bind state.
                mAccountSafeVm.refreshBindInfo()
            }else{
                toastLong(getString(R.string.setting_account_safe_unBind_result_fail))
            }
        }
        mAccountSafeVm.oauthCheckResultLiveData.observeInActivity(this){
            if(it==null){
                return@observeInActivity
            }
            // The platform account is already bound to another user: ask before rebinding
            if(it.response==null||it.response?.uid==0L){
                // A null response or uid 0 means no other user holds this platform identity, so it
                // binds at once; any other uid shows a confirmation dialog whose confirm button
                // makes the same bind call with the same map and platType.
                mAccountSafeVm.bind(it.map,it.platType)
            }else{
                // The dialog names the platform via getTypeDesByMedia(platType).
                DialogFactory.createDefalutMessageDialog(this,
                    supportFragmentManager,""
                    ,getString(R.string.setting_account_safe_bind_change_dialog_content,getTypeDesByMedia(it.platType))
                ,"取消"
                ,"继续绑定"
                ,null,
                    { _ ->
                        mAccountSafeVm.bind(it.map,it.platType)
                    },0,0).showDialog()
            }
        }
        mAccountSafeVm.oauthBindResultLiveData.observeInActivity(this){
            if(it==null){
                return@observeInActivity
            }
            if(it){
                toastLong(getString(R.string.setting_account_safe_bind_result_success))
                // Reloads bind info so the new nickname replaces the bind prompt.
                mAccountSafeVm.refreshBindInfo()
            }else{
                toastLong(getString(R.string.setting_account_safe_bind_result_fail))
            }
        }

    }

    private fun mobileVerify(){
        // Mobile verification is opened by route URI instead of a direct Intent.
        RouterUtil.rootPresenterActivity(this,"time://mobileVerify")
    }

    private fun changePassword(){
        // With user info not yet loaded the click does nothing.
        val userInfo=mAccountSafeVm.userInfo
        if(userInfo!=null){
            // isPassworded chooses between changing an existing password and setting a first one
            // through the route.
            if(userInfo.isPassworded){
                ChangePasswordActivity.comeIn(this)
            }else{
                RouterUtil.rootPresenterActivity(this,"time://setPassword")
            }
        }
    }

    private fun bindX(plat: String, bindInfo: UserBindInfo?) {
        // A platform counts as bound only when its info exists with a non-empty nickname; for
        // example a QQ info whose nickname is empty leads to doBind("qq"), not to unbinding.
        if(bindInfo==null||StrOperationUtil.isEmpty(bindInfo.nickname)){
            doBind(plat)
        }else{
            doUnBind(plat,bindInfo)
        }
    }

    private fun bind2Plat(
        isInstall: Boolean,
        media: SHARE_MEDIA,
        unInstallTip: String
    ) {
        PrintLog.i("bindX", "isInstall=$isInstall,media=${media.getName()}")
        // Without the client app only the tip is shown, and the loading flag is never raised.
        if(!isInstall){
            toastLong(unInstallTip)
            return
        }
        // Loading is turned off again in onComplete, onError and onCancel; onStart leaves it on.
        mAccountSafeVm.showLoadingLiveData.postValue(true)
        val api=UMShareAPI.get(this)
        // WeChat requires authorization before user info can be fetched
        if(media===SHARE_MEDIA.WEIXIN){
            val umShareConfig = UMShareConfig()
            umShareConfig.isNeedAuthOnGetUserInfo(true)
            api.setShareConfig(umShareConfig)
        }
        api.getPlatformInfo(this,media, object : UMAuthListener {
            override fun onStart(shareMedia: SHARE_MEDIA) {
                PrintLog.i("bindX", "UMAuthListener onStart media=${shareMedia.getName()}")
            }

            override fun onComplete(shareMedia: SHARE_MEDIA, i: Int, map: MutableMap<String, String>) {
                PrintLog.i("bindX", "UMAuthListener onComplete media=${shareMedia.getName()},i=$i,map=$map")
                mAccountSafeVm.showLoadingLiveData.postValue(false)
                // The platform info map goes to the server-side check, whose answer is handled by
                // the oauthCheckResultLiveData observer.
                mAccountSafeVm.checkPlatformHasBind(shareMedia,map)
            }

            // Errors and cancellations only log and hide loading; the user gets no toast.
            override fun onError(shareMedia: SHARE_MEDIA, i: Int, throwable: Throwable) {
                mAccountSafeVm.showLoadingLiveData.postValue(false)
                PrintLog.i("bindX", "UMAuthListener onError medial=${shareMedia.getName()},i=$i,throw=${throwable.message}")
            }

            override fun onCancel(shareMedia: SHARE_MEDIA, i: Int) {
                mAccountSafeVm.showLoadingLiveData.postValue(false)
                PrintLog.i("bindX", "UMAuthListener onCancel media=${shareMedia.getName()},i=$i")
            }

        })
    }

    /**
     * Maps platType to a display name: 1 is WeChat, 2 QQ, 3 Weibo, any other value the default
     * text; for example platType 2 returns the QQ account string.
     */
    private fun getTypeDesByMedia(media: Int): String {
        return when(media){
            1->{
                getString(R.string.setting_account_safe_bind_wx_account)
            }
            2->{
                getString(R.string.setting_account_safe_bind_qq_account)
            }
            3->{
                getString(R.string.setting_account_safe_bind_wb_account)
            }
            else->{
                getString(R.string.setting_account_safe_bind_default_account)
            }
        }
    }

    /**
     * Only the confirm button calls unBind with the current bind info; its outcome arrives on
     * unBindResultLiveData.
     */
    private fun doUnBind(plat: String,bindInfo: UserBindInfo) {
        DialogFactory.createDefalutMessageDialog(this,
            supportFragmentManager,
            getString(R.string.setting_account_safe_unBind_dialog_title),
            getString(R.string.setting_account_safe_unBind_dialog_content),
            getString(R.string.setting_account_safe_unBind_dialog_left_btn),
            getString(R.string.setting_account_safe_unBind_dialog_right_btn),
            null,{
                mAccountSafeVm.unBind(bindInfo)
            },0,0).showDialog()
    }

    private fun doBind(plat: String) {
        // Each branch pairs an install check, the UMeng platform and its not-installed tip; an
        // unknown plat string matches nothing and no bind starts.
        when(plat){
            "weixin"->{
                bind2Plat(SystemUtils.isWeixinAvilible(this),
                    SHARE_MEDIA.WEIXIN,getString(R.string.setting_account_safe_bind_wx_uninstall))
            }
            "qq"->{
                bind2Plat(SystemUtils.isQQClientAvailable(this),
                    SHARE_MEDIA.QQ,getString(R.string.setting_account_safe_bind_qq_uninstall))
            }
            "weibo"->{
                bind2Plat(SystemUtils.isWeiboInstalled(this),
                    SHARE_MEDIA.SINA,getString(R.string.setting_account_safe_bind_wb_uninstall))
            }
        }
    }


}
