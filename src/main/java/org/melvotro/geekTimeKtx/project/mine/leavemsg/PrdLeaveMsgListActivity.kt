/*
 * Opens a comment detail page in a bridged web view, with a title given by the caller.
 * simpleComeIn checks the ID and type, builds the page URL and config extras, then launches the
 * activity. initView switches the web view to hardware rendering before the base setup runs.
 * webSet registers a comment bridge object under the name "comment". regRxBus forwards the payload
 * of two bus events to the page's updateComment handler so the page can refresh its comments.
 */
package org.melvotro.geekTimeKtx.project.mine.leavemsg

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import com.core.base.BaseModel
import com.core.base.BasePresenter
import com.core.base.BaseView
import com.core.util.ModuleStartActivityUtil
import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi

/**
 * 留言详情页面
 */
class PrdLeaveMsgListActivity :
    BaseDWebViewTitleActivity<BasePresenter<out BaseModel, out BaseView>, BaseModel>() {
    override fun initView() {
        // Set before super.initView, so the base setup runs with this layer type already in place.
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
        super.initView()
    }

    /**
     * 处理页面上出发发表留言的事件
     */
    override fun regRxBus() {
        super.regRxBus()
        // Both events send the same payload, wrapped as the single argument of the handler call.
        mRxManager.on<Any>("add_discussion_success") { message ->
            webView.callHandler(
                "updateComment",
                arrayOf<Any>(message)
            )
        }
        mRxManager.on<Any>("discus_detatils_back") { message ->
            webView.callHandler(
                "updateComment",
                arrayOf<Any>(message)
            )
        }
    }

    /**
     * 注册接口
     */
    override fun webSet() {
        super.webSet()
        webView.addJavascriptObject(CommentDsApi(mContext), "comment")
    }

    companion object {
        private const val LEAVE_DETAIL_PAGE_ID = "leave_detail_page_id"

        /**
         * @param context
         * @param detailId 留言详情ID
         * @param detailType 留言详情类型
         * @param detailTitle 页面标题
         */
        @JvmStatic
        fun simpleComeIn(context: Context, detailId: String?, detailType: String?, detailTitle: String?) {
            // Without an ID or a type no URL can be built, so the call does nothing; a missing
            // title is allowed and becomes empty.
            if (detailId.isNullOrEmpty() || detailType.isNullOrEmpty()) {
                return
            }
            val url =
                "https://comments.example/comment/detail/$detailId?type=$detailType"
            val intent = Intent(context, PrdLeaveMsgListActivity::class.java).apply {
                putExtra("url_content", url)
                putExtra("title_config", detailTitle.orEmpty())
                //不播放语音
                putExtra("audio_config", false)
                putExtra("navigation_config", 0)
                //拦截链接跳转
                putExtra("web_override_url_config", true)
                //隐藏分享
                putExtra("web_need_show_share", false)
                //存入当前详情ID
                putExtra(LEAVE_DETAIL_PAGE_ID, detailId)
            }
            ModuleStartActivityUtil.startActivity(context,intent)
        }
    }
}
