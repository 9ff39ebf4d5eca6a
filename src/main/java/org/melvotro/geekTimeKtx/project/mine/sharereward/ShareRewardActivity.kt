/*
 * Shows the share-reward poster page in the app's titled web view activity. The page address and
 * the title bar, audio and share options are set in doBeforeOnCreate, and a JavaScript bridge
 * object is added once the base web settings have been applied.
 */
package org.melvotro.geekTimeKtx.project.mine.sharereward

import android.content.Context
import android.content.Intent
import android.view.View

import com.core.base.BaseModel
import com.core.base.BasePresenter
import com.core.base.BaseView
import com.core.util.ModuleStartActivityUtil

import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi

class ShareRewardActivity : BaseDWebViewTitleActivity<BasePresenter<out BaseModel, out BaseView>, BaseModel>() {

    override fun doBeforeOnCreate() {
        super.doBeforeOnCreate()
        url_content = "https://portal.example/activity/share-poster-new"
        defaultTitle = null
        isShowAudio = false
        isShowShare = false
        coverTitleStatus = 3
    }

    override fun initView() {
        // Set before calling super so the layer type is already in place when the base view setup
        // runs.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE,null)
        super.initView()
    }

    override fun webSet() {
        super.webSet()
        // Added after the base web settings, so pages can reach the bridge under the name comment.
        webView.addJavascriptObject(CommentDsApi(mContext),"comment")
    }


    companion object {
        @JvmStatic
        fun comeIn(context: Context) {
            ModuleStartActivityUtil.startActivity(context, Intent(context, ShareRewardActivity::class.java))
        }

    }
}
