/*
 * Shows a share-reward web page whose title bar switches between an opaque style and a transparent
 * style when the page asks for it. doBeforeOnCreate sets the page address and display options. The
 * page's showNavigationBar bridge call stores a new navigationBarStatus and calls refreshUi, which
 * repaints the bar. initTitle adds a right-hand detail button, limited to one click per second,
 * that opens a second web page. navigationBarStatus starts at 0, so the bar starts out
 * transparent.
 */
package org.melvotro.geekTimeKtx.project.mine

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Checkable

import com.core.base.BaseModel
import com.core.base.BasePresenter
import com.core.base.BaseView
import com.core.log.CatchHook
import com.core.util.ModuleStartActivityUtil
import com.core.util.ResUtil

import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity
import org.melvotro.geekTime.fuction.dsbridge.CommentDsApi
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.json.JSONObject

class ShareRewardActivity :
    BaseDWebViewTitleActivity<BasePresenter<out BaseModel, out BaseView>, BaseModel>() {

    companion object {
        @JvmStatic
        fun comeIn(context: Context) {
            val intent = Intent(context, ShareRewardActivity::class.java)
            ModuleStartActivityUtil.startActivity(context, intent)
        }
    }

    /**
     * Assigned after super.doBeforeOnCreate, so these values replace whatever the base step sets.
     */
    override fun doBeforeOnCreate() {
        super.doBeforeOnCreate()
        url_content = "https://app.example/activity/share-poster-new"
        defaultTitle = getString(R.string.share_reward_title)
        isShowAudio = false
        isShowShare = false
        coverTitleStatus = 2
        // Starting at 0 selects the transparent bar in refreshUi until the page asks for the
        // opaque one.
        navigationBarStatus = 0
    }

    override fun getCommonApiCallBack(): CommonDsApi.CommonDsApiCallBack {
        return object : CommonDsApi.CommonDsApiCallBack() {
            /**
             * 拦截h5中显隐导航栏的方法，用于设置app的样式
             */
            override fun showNavigationBar(msgStr: String?) {
                // The base handling runs first; this override only adds the title bar restyle.
                super.showNavigationBar(msgStr)
                try {
                    // A null or malformed msgStr throws here and goes to CatchHook, which leaves
                    // the status and the bar unchanged.
                    val jsonObject = JSONObject(msgStr)
                    // optBoolean gives false when "show" is missing, so {} gives status 0, the
                    // transparent bar.
                    val show = jsonObject.optBoolean("show")
                    navigationBarStatus = if (show) 1 else 0
                    // The activity is named explicitly because plain this inside the object is the
                    // callback.
                    this@ShareRewardActivity.refreshUi()
                } catch (e: Exception) {
                    CatchHook.catchHook(e)
                }
            }
        }
    }

    override fun initTitle() {
        super.initTitle()
        rlTvRight2.visibility = View.VISIBLE
        tvRight2.visibility = View.VISIBLE
        tvRight2.text = getString(R.string.share_reward_detail)
        rlTvRight2.setOnClickListener {
            val time = System.currentTimeMillis()
            val lastClickTime = it.getLastClickTime()
            // Clicks 1000 ms or less after the last one on this view are dropped. For example,
            // taps at t=0 and t=800 open one page, and a tap at t=1200 opens a second. Checkable
            // views skip this check.
            if ((time - lastClickTime > 1000) || it is Checkable) {
                // The time is stored before the page opens, so a fast second tap already sees it.
                it.setLastClickTime(time)
                BaseParentDWebViewTitleActivity.comeIn(
                    this,
                    "https://app.example/cash/detail",
                    getString(R.string.share_reward_detail),
                    false,
                    0
                )
            }
        }
        // Run after the right button is set up, so its text color follows the current status.
        refreshUi()
    }

    override fun initView() {
        // The hardware layer is set before the base view setup runs.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        super.initView()
    }

    private fun showDefaultTitleUi() {
        llBar.setBackgroundColor(ResUtil.getResColor(mContext, R.color.title_bar_bg_color))
        tvTitle.setTextColor(ResUtil.getResColor(mContext, R.color.title_bar_main_text_color))
        ivBack.setImageResource(R.mipmap.ic_back_gray)
        ivClose.setImageResource(R.mipmap.ic_close_gray)
        tvRight2.setTextColor(ResUtil.getResColor(mContext, R.color.title_bar_main_text_color))
    }

    private fun showTransTitleUi() {
        llBar.setBackgroundColor(
            ResUtil.getResColor(
                mContext,
                com.operation.R.color.color_00000000
            )
        )
        tvTitle.setTextColor(ResUtil.getResColor(mContext, com.operation.R.color.color_FFFFFF))
        ivBack.setImageResource(R.mipmap.ic_back_white)
        ivClose.setImageResource(R.mipmap.ic_close_white)
        tvRight2.setTextColor(ResUtil.getResColor(mContext, com.operation.R.color.color_FFFFFF))
    }

    /**
     * Values other than 1 and 0 leave the bar styling as it is.
     */
    override fun refreshUi() {
        when (navigationBarStatus) {
            1 -> showDefaultTitleUi()
            0 -> showTransTitleUi()
        }
    }

    override fun webSet() {
        super.webSet()
        // Adds the "comment" bridge namespace after the base bridge setup.
        webView.addJavascriptObject(CommentDsApi(mContext), "comment")
    }
}
