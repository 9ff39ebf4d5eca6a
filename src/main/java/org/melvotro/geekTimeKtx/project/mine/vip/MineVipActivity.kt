/*
 * Shows the VIP pages in a hybrid web view whose title bar switches between an opaque and a
 * transparent style. comeIn passes a tab type as an intent extra, and doBeforeOnCreate turns it
 * into the page address and makes the bar start out transparent. Later the page can call
 * showNavigationBar through the JS bridge, which updates navigationBarStatus and calls refreshUi
 * to restyle the bar; initTitle applies the first styling.
 */
package org.melvotro.geekTimeKtx.project.mine.vip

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

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity
import org.melvotro.geekTime.fuction.dsbridge.CommentDsApi
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.json.JSONObject

class MineVipActivity : BaseDWebViewTitleActivity<BasePresenter<out BaseModel, out BaseView>, BaseModel>() {
    /**
     * Opaque style: recolors the bar, title and right text and swaps in the grey back icon;
     * refreshUi picks it when navigationBarStatus is 1.
     */
    private fun showDefaultTitleUi() {
        llBar.setBackgroundColor(ResUtil.getResColor(mContext, R.color.title_bar_bg_color))
        tvTitle.setTextColor(ResUtil.getResColor(mContext, R.color.title_bar_main_text_color))
        ivBack.setImageResource(R.mipmap.ic_back_gray_titlebar)
        tvRight2.setTextColor(ResUtil.getResColor(mContext, R.color.title_bar_main_text_color))
    }

    /**
     * Transparent style with a white title and back icon, chosen when navigationBarStatus is 0.
     */
    private fun showTransTitleUi() {
        llBar.setBackgroundColor(ResUtil.getResColor(mContext, com.operation.R.color.color_00000000))
        tvTitle.setTextColor(ResUtil.getResColor(mContext, com.operation.R.color.color_FFFFFF))
        ivBack.setImageResource(R.mipmap.ic_back_white_titlebar)
        tvRight2.setTextColor(ResUtil.getResColor(mContext, com.operation.R.color.color_FFFFFF))

    }

    /**
     * Base setup runs first, so the values assigned here override whatever it sets.
     */
    override fun doBeforeOnCreate() {
        super.doBeforeOnCreate()
        val extraType: String? = intent.getStringExtra(INTENT_EXTRA_TYPE)

        // A missing extra appends nothing, leaving the base VIP path.
        url_content = "https://web.example/hybrid/vip/" + (extraType ?: "")
        defaultTitle = getString(R.string.mine_vip_title)

        super.isShowAudio = false
        super.isShowShare = false
        super.coverTitleStatus = 2
        // 0 makes the bar start out transparent, per refreshUi.
        super.navigationBarStatus = 0

    }

    override fun getCommonApiCallBack(): CommonDsApi.CommonDsApiCallBack {
        return object : CommonDsApi.CommonDsApiCallBack() {
            override fun showNavigationBar(msgStr: String?) {
                super.showNavigationBar(msgStr)
                try {
                    // For input {"show":true} the status becomes 1 and the opaque bar is shown; a
                    // missing key reads as false, and unparsable input goes to CatchHook with the
                    // bar left unchanged.
                    val data = JSONObject(msgStr)
                    val show = data.optBoolean("show")
                    navigationBarStatus = if (show) 1 else 0

                    refreshUi()
                } catch (e: Exception) {
                    CatchHook.catchHook(e)
                }
            }

        }
    }

    override fun initAudioFloatParam() {
        super.initAudioFloatParam()
        // Set after the base call so that its defaults cannot overwrite this value.
        super.initCanShowFloat=false
    }

    override fun initTitle() {
        super.initTitle()
        // The close icon becomes a transparent drawable, so it is invisible but still takes
        // clicks.
        ivClose.setImageDrawable(ResUtil.getResDrawable(mContext, R.drawable.shape_all_transparent))
        val closeView: View = ivClose
        // Debounced click: only records the click time, no further action
        closeView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - closeView.lastClickTime > 1000L || closeView is Checkable) {
                    closeView.lastClickTime = currentTimeMillis
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        refreshUi()
    }

    override fun onBackPressed() {
        finish()
    }

    // 1: default title bar, 0: transparent title bar
    override fun refreshUi() {
        // Any other value leaves the bar as it is.
        when(navigationBarStatus){
            1 -> showDefaultTitleUi()
            0 -> showTransTitleUi()
        }
    }

    override fun webSet() {
        super.webSet()
        webView.addJavascriptObject(CommentDsApi(mContext), "comment")
    }

    override fun initView() {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        super.initView()
    }

    companion object{
        @JvmStatic
        fun comeIn(context: Context, type: VipTab) {
            val intent = Intent(context, MineVipActivity::class.java)
            intent.putExtra(INTENT_EXTRA_TYPE, type.getType())
            ModuleStartActivityUtil.startActivity(context, intent)
        }

        private const val INTENT_EXTRA_TYPE = "intent_extra_type"
    }
}
