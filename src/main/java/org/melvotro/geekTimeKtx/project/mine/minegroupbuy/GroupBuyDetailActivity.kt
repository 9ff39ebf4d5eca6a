/*
 * Opens a group-buy order page, built from a result code, in a titled web view screen and exposes
 * a comment bridge object to the page's scripts. The static entry point puts the URL and display
 * options into Intent extras and starts the screen from the application context, so it can be
 * called without an Activity.
 */
package org.melvotro.geekTimeKtx.project.mine.minegroupbuy

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import com.core.app.BaseApplication
import com.core.base.BaseModel
import com.core.base.BasePresenter
import com.core.base.BaseView
import com.core.util.ModuleStartActivityUtil

import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi
import org.melvotro.geekTimeKtx.framework.extension.getString

class GroupBuyDetailActivity : BaseDWebViewTitleActivity<BasePresenter<out BaseModel, out BaseView>, BaseModel>() {

    companion object {

        @JvmStatic
        fun groupBuyDetailComeIn(resultCode: String) {
            // The application context is used, so callers need no Activity or Context of their
            // own.
            val context = BaseApplication.getContext()
            val intent = Intent(context, GroupBuyDetailActivity::class.java)
            intent.putExtra("url_content", "https://shop.example/groupon/" + resultCode)
            intent.putExtra("title_config", getString(R.string.group_buy_detail_title))
            intent.putExtra("audio_config", false)
            intent.putExtra("navigation_config", 0)
            intent.putExtra("web_override_url_config", false)
            intent.putExtra("web_need_show_share", false)
            ModuleStartActivityUtil.startActivity(context, intent)
        }

    }

    override fun initView() {
        // The hardware layer is set before super.initView(), so it is already in place when the
        // base setup runs.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        super.initView()
    }

    @SuppressLint("JavascriptInterface")
    override fun webSet() {
        // Base web settings are applied first; the bridge object is added after them.
        super.webSet()
        // 给webview添加评论的方法
        webView.addJavascriptObject(CommentDsApi(mContext), "comment")
    }


}
