/*
 * Shows a web store page from the Youzan SDK inside a fragment and connects the browser's events
 * to the app. The browser subscriptions are set up during view binding. Auth events call into the
 * view model, and its token LiveData then syncs both the SDK and the browser. File-chooser
 * requests go out through startActivityForResult and come back through onActivityResult. State
 * events update the shared toolbar title, share events open a share dialog, and tearing down the
 * view destroys the browser and logs out of the SDK.
 */
package org.melvotro.geekTimeKtx.third.youzan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bytedance.applog.tracker.Tracker
import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.bramelor.bean.ShareAnalyBean
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.event.AbsAuthEvent
import com.youzan.androidsdk.event.AbsChooserEvent
import com.youzan.androidsdk.event.AbsShareEvent
import com.youzan.androidsdk.event.AbsStateEvent
import com.youzan.androidsdk.model.goods.GoodsShareModel
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentGkYouzanBinding
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTime.third.umeng.UmShareHelper
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.third.youzan.vm.GkYouZanViewModel

@AndroidEntryPoint
class GkYouZanFragment : Hilt_GkYouZanFragment<FragmentGkYouzanBinding>() {
    private val mViewModel by viewModels<GkYouZanViewModel>()
    /**
     * Scoped to the activity, so the title set here is shared with anything else in that activity
     * using the same view model.
     */
    private val mToolbarViewModel: ToolbarViewModel by activityViewModels()

    /**
     * Returns pageGoBack's result, so a caller can tell whether the back step was handled inside
     * the page's own history.
     */
    fun goBackInternal(): Boolean {
        return dataBinding.youZanBrowser.pageGoBack()
    }

    override fun getLayoutId(): Int = R.layout.fragment_gk_youzan

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled chooser hands back nothing, so the page's file request completes either way.
        dataBinding.youZanBrowser.receiveFile(requestCode, if (resultCode == Activity.RESULT_OK) data else null)
    }

    override fun initViewBinding() {
        dataBinding.youZanBrowser.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The page URL is loaded only at the end of this call, after every subscription is
        // registered, so early page events have a listener.
        initYouZanData()
    }

    override fun onDestroyView() {
        // The browser is destroyed before super runs, while the binding is still reachable, and
        // the SDK logout is skipped if the fragment is already detached.
        dataBinding.youZanBrowser.destroy()
        context?.let {
            YouzanSDK.userLogout(it)
        }
        super.onDestroyView()
    }

    override fun registerObserver() {
        mViewModel.youZanTokenLiveData.observeInFragment(this) {
            // A null token is ignored, leaving both the SDK and the page unsynced.
            it?.let {
                YouzanSDK.sync(BaseApplication.getContext(), it)
                dataBinding.youZanBrowser.sync(it)
            }
        }
        /**
         * 登出处理
         */
        mViewModel.logoutEventLiveData.observeInFragment(this) {
            // The check stops a logout event from popping some other screen that happens to be on
            // top.
            val currentDestination = findNavController().currentDestination  //top=liveYouZan
            if (currentDestination?.id == R.id.liveYouZan) {
                findNavController().navigateUp()  //返回
            }
        }
    }


    private fun initYouZanData() {
        mToolbarViewModel.setTitle(getString(R.string.loading_page))
        dataBinding.youZanBrowser.subscribe(object : AbsAuthEvent() {
            override fun call(context: Context?, needLogin: Boolean) {
                // Three cases: an app user already logged in triggers a store login, a page that
                // needs login while logged out opens the login route, and otherwise a token is
                // requested without login.
                if (BaseFunction.isLogin(context)) {
                    mViewModel.loginYouZan()
                } else if (needLogin) {
                    RouterUtil.rootPresenterActivity(context, "time://login")
                } else {
                    mViewModel.tokenYouZan()
                }
            }
        })
        dataBinding.youZanBrowser.subscribe(object : AbsChooserEvent() {
            override fun call(context: Context?, intent: Intent?, requestCode: Int) {
                // The same requestCode comes back through onActivityResult, where it is passed to
                // receiveFile.
                startActivityForResult(intent, requestCode)
            }
        })
        dataBinding.youZanBrowser.subscribe(object : AbsStateEvent() {
            override fun call(context: Context?) {
                val title = dataBinding.youZanBrowser.title
                // An empty or missing page title keeps the previous text, such as the loading
                // placeholder.
                if (!title.isNullOrEmpty()) {
                    mToolbarViewModel.setTitle(title)
                }
            }
        })
        //分享商品
        dataBinding.youZanBrowser.subscribe(object : AbsShareEvent() {
            override fun call(context: Context?, data: GoodsShareModel?) {
                // A null share model is ignored, so no dialog opens.
                data?.let { showYouZanShareMenu(data.imgUrl, data.link, data.desc, data.title) }
            }
        })
        val url = arguments?.getString("url")
        // Without a url argument nothing loads and the title stays at the loading text.
        url?.let { Tracker.loadUrl(dataBinding.youZanBrowser,it) }
    }


    /**
     * 商品分享
     */
    private fun showYouZanShareMenu(imgurl: String, link: String, desc: String, title: String) {
        // Targets are listed in a fixed order, and the extra one is appended last only when the
        // switch is on.
        val shareItem: MutableList<String> = ArrayList()
        shareItem.add("WechatSession")
        shareItem.add("WechatTimeLine")
        shareItem.add("DingDing")
        shareItem.add("QQ")
        shareItem.add("Sina")
        if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) {
            shareItem.add("Horde") //添加圈子
        }
        // After trimIndent the text has three lines: the title, the description, and an
        // attribution line that ends with the link.
        val weiboTitle = """
            $title
            $desc
            分享自@示例应用 $link
            """.trimIndent()
        val shareDataMap = HashMap<String, String>()
        shareDataMap["link"] = link
        shareDataMap["imgUrl"] = imgurl
        shareDataMap["title"] = title
        shareDataMap["desc"] = desc
        shareDataMap["weiboTitle"] = weiboTitle
        shareDataMap["tribe_type"] = "6"
        // Every interceptor callback returns false, and only shareAfter does any work.
        UmShareHelper.showShareDialogByItems(activity, shareItem, "", "", shareDataMap, false, object : UmShareHelper.ShareInterceptor {
            override fun shareBefore(context: Context, params: HashMap<String, String>, platform: String): Boolean {
                return false
            }

            override fun shareCancel(): Boolean {
                return false
            }

            override fun shareAfter(context: Context, params: HashMap<String, String>, platform: String): Boolean {
                //商城分享
                val analyBean = ShareAnalyBean()
                analyBean.shareType = "链接分享"
                analyBean.shareContent = "商城页面分享"
                analyBean.rewardOrNot = "无赏"
                analyBean.sharePlatform = platform
                // The link is read from the params the dialog hands back, not from the local
                // argument.
                analyBean.shareLink = params["link"]
                analyBean.trackShare(context)
                return false
            }
        })
    }
}
