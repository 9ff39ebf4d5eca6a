/*
 * Opens a web page with a title bar for one group-buy record. comeIn builds the page address from
 * resultCode and passes its display options as intent extras. The activity then adds a "comment"
 * JavaScript bridge to its web view.
 */
package org.melvotro.geekTimeKtx.project.mine

import android.content.Intent
import android.view.View

import com.core.app.BaseApplication
import com.core.base.BaseModel
import com.core.base.BasePresenter
import com.core.base.BaseView
import com.core.util.ModuleStartActivityUtil

import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity
import org.melvotro.geekTime.fuction.dsbridge.CommentDsApi
import org.melvotro.geekTimeKtx.framework.extension.resourceString

class GroupBuyDetailActivity : BaseDWebViewTitleActivity<BasePresenter<out BaseModel, out BaseView>, BaseModel>() {
    companion object {
        @JvmStatic
        fun comeIn(resultCode: String) {
            // The application context is used because comeIn gets no caller context.
            val context = BaseApplication.getContext()
            val intent = Intent(context, GroupBuyDetailActivity::class.java)
            // resultCode is appended unescaped as the last path segment of the page address.
            intent.putExtra("url_content","https://app.example/groupon/$resultCode")
            intent.putExtra("title_config",resourceString(R.string.group_buy_detail_title))
            // These false and 0 values switch the audio, URL-override and share options off.
            intent.putExtra("audio_config",false)
            intent.putExtra("navigation_config",0)
            intent.putExtra("web_override_url_config",false)
            intent.putExtra("web_need_show_share",false)
            ModuleStartActivityUtil.startActivity(context, intent)
        }
    }

    override fun initView() {
        // The hardware layer is set before super.initView runs its own setup on the web view.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        super.initView()
    }
    override fun webSet() {
        super.webSet()
        // Registered after the base bridge setup, so the page can call methods under the "comment"
        // namespace.
        webView.addJavascriptObject(CommentDsApi(mContext), "comment")
    }
}
