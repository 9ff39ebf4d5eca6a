/*
 * Shows a web page in a titled WebView activity, opening with a fixed home URL. Links with one
 * custom scheme-and-port prefix are handed to the system as VIEW intents. After each page load the
 * title and close button are refreshed. Through the "common" JavaScript bridge, the page can call
 * setExtraData, which stores text in extraData and reveals a third title-bar icon. Tapping that
 * icon parses the stored JSON into EnterpriseStudentDialogData and shows a dialog bound to it. If
 * ivRight3 is still null when the bridge fires, extraData is set but the icon stays hidden.
 */
package org.melvotro.geekTimeKtx.project.mine.enterprise

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.core.base.BaseModel
import com.core.base.BasePresenter
import com.core.base.BaseView
import com.core.log.PrintLog
import com.core.util.ModuleStartActivityUtil
import com.core.util.StrOperationUtil
import com.smallelement.dialog.BasePowfullDialog
import com.smallelement.dialog.IPwDialogLifeIml
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogEnterpriseCustomerServiceBinding
import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.json.JSONObject
import android.widget.Checkable

open class EnterpriseStudentActivity<P : BasePresenter<M, BaseView>, M : BaseModel> : BaseDWebViewTitleActivity<P, M>() {
    companion object {
        /**
         * Starts this activity through ModuleStartActivityUtil, with the home URL under
         * "url_content" and the "audio_config" flag set to true as intent extras.
         */
        fun comeIn(context: Context) {
            val intent = Intent(context, EnterpriseStudentActivity::class.java)
            intent.putExtra("url_content", "https://time.melvotro.org/b/home")
            intent.putExtra("audio_config", true)
            ModuleStartActivityUtil.startActivity(context, intent)
        }
    }

    var rlIvRight3: RelativeLayout? = null
    var ivRight3: ImageView? = null
    /**
     * Raw JSON text sent by the page's setExtraData bridge call; it stays null until then, and
     * while it is null a tap on the icon does nothing.
     */
    var extraData: String? = null

    override fun getWebViewClient(): GKWebViewClient {
        return GKWebViewClient.builder(this)
            .overrideUrlConfig { view, url ->
                try {
                    PrintLog.d("web url:$url")
                    // Only URLs starting with this exact prefix are handed off, and returning true
                    // stops the WebView from loading them; all other URLs return false and load in
                    // place.
                    if (url.startsWith("enterprise://time.melvotro.org:80")) {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val contentUrl = Uri.parse(url);
                        intent.data = contentUrl
                        // When no installed app handles the scheme, startActivity throws; the
                        // catch logs it and falls through to return false, so the WebView loads
                        // the URL itself.
                        startActivity(intent)
                        return@overrideUrlConfig true
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    PrintLog.d("未安装三方应用")
                }
                return@overrideUrlConfig false
            }
            .pageFinishConfig { view: WebView, url: String? ->
                if (webView != null) {
                    // The update runs 100 ms after the page finishes and checks isValidActivity
                    // first, because the activity may have been destroyed during the delay.
                    webView!!.postDelayed({
                        if (isValidActivity()) {
                            currentWebTitle = webView!!.title
                            currentWebUrl = url
                            /**
                             * 标题优先级：先显示 activity 默认标题，默认标题为空时才显示 webview 标题
                             */
                            if (StrOperationUtil.isEmpty(defaultTitle) && !StrOperationUtil.isEmpty(currentWebTitle)) {
                                tvTitle.text = currentWebTitle
                                refreshUi()
                            }
                            // The close button appears only when the WebView has history to go
                            // back through.
                            if (view.canGoBack()) {
                                ivClose.visibility = View.VISIBLE
                            } else {
                                ivClose.visibility = View.GONE
                            }
                        }
                    }, 100L)
                }
            }
            .build()
    }

    override fun initTitle() {
        super.initTitle()
        // Both views are looked up in the title bar; the icon starts hidden and only the page's
        // setExtraData call makes it visible.
        rlIvRight3 = defaultTitleBar.getInsideView(R.id.rl_title_iv_right_3) as RelativeLayout?
        ivRight3 = defaultTitleBar.getInsideView(R.id.iv_title_right_3) as ImageView?
        ivRight3?.visibility = View.GONE
        ivRight3?.setImageResource(R.mipmap.ic_coustemer_titlebar)
        val clickView: View? = rlIvRight3
        if (clickView != null) {
            clickView.setOnClickListener {
                // 1 秒内的重复点击忽略
                val currentTimeMillis = System.currentTimeMillis()
                // The last-click time is updated only for accepted taps. Example: taps at 0 ms and
                // 600 ms give a 600 ms gap, which is not over 1000, so the second is ignored; a
                // tap at 1200 ms passes, since 1200 − 0 > 1000.
                if (currentTimeMillis - clickView.getLastClickTime() > 1000 || clickView is Checkable) {
                    clickView.setLastClickTime(currentTimeMillis)
                    if (extraData != null) {
                        // optString returns an empty string for a missing key, so all four
                        // arguments are always passed explicitly and the data class defaults never
                        // apply here.
                        val jsonObject = JSONObject(extraData!!)
                        val title = jsonObject.optString("title")
                        val codeImgUrl = jsonObject.optString("code_img_url")
                        val wxNumInfo = jsonObject.optString("wx_number")
                        val takeService = jsonObject.optString("des")
                        val data = EnterpriseStudentDialogData(title, codeImgUrl, wxNumInfo, takeService)
                        // The dialog is centred at 70% of the screen width and closes on an
                        // outside touch or on the view with id ivClose.
                        BasePowfullDialog.Builder(R.layout.dialog_enterprise_customer_service, this, supportFragmentManager)
                            .setGravity(Gravity.CENTER)
                            .setDialogWidthForScreen(0.7)
                            .setCanceledOnTouchOutside(true)
                            .builder()
                            .setViewClickCancel(R.id.ivClose)
                            .setPwDialogLife(object : IPwDialogLifeIml() {
                                override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
                                    super.onViewCreated(view, savedInstanceState)
                                    // Binds the dialog's inflated view to its generated binding
                                    // and passes in the data built at tap time.
                                    val binding = DataBindingUtil.bind<DialogEnterpriseCustomerServiceBinding>(view!!)
                                    binding?.setData(data)
                                }
                            })
                            .showDialog()
                    }
                }
            }
        }
    }

    override fun webSet() {
        super.webSet()
        (webView.getJavascriptObject("common") as? CommonDsApi)?.setOutCommonDsApi(object : CommonDsApi(webView) {
            override fun setExtraData(msg: Any?) {
                if (msg != null) {
                    // Any non-null message is stored through toString and makes the icon visible,
                    // even if the text is not valid JSON.
                    ivRight3?.visibility = View.VISIBLE
                    extraData = msg.toString()
                }
            }
        })
    }

}
