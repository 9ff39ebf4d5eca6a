/*
 * Hosts a Weex page inside a fragment. The page's JS location arrives as a fragment argument and
 * is rendered into the binding's container. The Weex instance is told about each pause, resume,
 * stop, activity result and destroy that the fragment sees. Native requests from the page arrive
 * as RxManager events, mainly the coded third_present_event, which leads to clipboard copy, QQ,
 * WeChat or Weibo sign-in through the Umeng share SDK, payment, or back navigation. Sign-in
 * results go back to the page through ThirdPartyModule.setMessage and a bind_third_success post,
 * while payment results come through onActivityResult and are fired as a global pay:result event.
 */
package org.melvotro.geekTimeKtx.weex

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.core.app.BaseApplication
import com.core.log.CatchHook
import com.core.log.PrintLog
import com.core.rxcore.RxManager
import com.core.util.SPUtil
import com.pingplusplus.android.Pingpp
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.rxjava3.functions.Consumer
import org.apache.weex.WXSDKInstance
import org.apache.weex.IWXRenderListener
import org.apache.weex.common.WXRenderStrategy
import org.apache.weex.utils.WXFileUtils
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bean.third.ThirdEventBean
import org.melvotro.geekTime.databinding.FragmentGkWeexBinding
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.framework.util.SystemUtils
import org.melvotro.geekTime.fuction.evaluate.EvaluateUtil
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.customDialog.PreviewHintToast
import org.melvotro.geekTime.weex.module.EventBusModule
import org.melvotro.geekTime.weex.module.ThirdPartyModule
import org.melvotro.geekTimeKtx.framework.extension.toast
import org.melvotro.geekTimeKtx.framework.fragment.BaseBindingFragment

open class BaseGkWeexFragment : BaseBindingFragment<FragmentGkWeexBinding>(), IWXRenderListener {

    /**
     * Created in initViewBinding. The lifecycle overrides and onActivityResult all dereference it,
     * so they rely on initViewBinding having run first.
     */
    private lateinit var weexInstance: WXSDKInstance

    // 当前地址
    private var pageUrl: String? = null

    /**
     * jsUrl
     */
    private val jsUrlLazy: String? by lazy {
        // Read from the arguments on first access and then cached. It is null when the fragment
        // was created without EXTRA_JS_URL; in that case initViewBinding shows a toast instead of
        // rendering.
        arguments?.getString(EXTRA_JS_URL)
    }

    /**
     * Created in registerObserver only if none is set, and cleared and nulled in onDestroy. It can
     * also be replaced through setRxManager, so the sign-in callbacks re-read it via getRxManager
     * and check for null before posting.
     */
    private var rxManager: RxManager? = null

    /**
     * 半价购买再次付费成功的标志
     */
    private var halfPaySuccess: Boolean = false

    /**
     * Passed to whichever render call initViewBinding makes. The full JS URL, query included, is
     * stored under bundleUrl.
     */
    private val renderParams: MutableMap<String, Any> = mutableMapOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_gk_weex
    }

    /**
     * Subscribes three event names. Each third_present_event is dispatched by its integer code.
     * The sign-in and payment codes act only while the fragment is resumed, so such events that
     * arrive while it is paused are dropped. The copy-link and back codes run in any state, and
     * unknown codes are ignored.
     */
    override fun registerObserver() {
        // Keeps a manager already supplied through setRxManager instead of replacing it.
        if (rxManager == null) {
            rxManager = RxManager()
        }
        rxManager!!.on("weex_navigate_up", Consumer<Any> {
            findNavController().navigateUp()
        })
        rxManager!!.on("weex_half_pay_success", Consumer<Any> {
            halfPaySuccess = true
        })
        rxManager!!.on("third_present_event", Consumer<ThirdEventBean> {
            when (it.code) {
                32770 -> {
                    copyLink()
                }
                32772 -> {
                    if (isResumed) {
                        loginWeixin()
                    }
                }
                32771 -> {
                    if (isResumed) {
                        loginQq()
                    }
                }
                32773 -> {
                    if (isResumed) {
                        loginWeibo()
                    }
                }
                32775 -> {
                    if (isResumed) {
                        login()
                    }
                }
                // 支付
                32769 -> {
                    if (isResumed) {
                        try {
                            // The payment param must be a HashMap with entries of the cast types.
                            // A wrong type or a missing key throws at the cast, and the catch
                            // below logs and reports the exception instead of letting it escape
                            // the event handler.
                            val map = it.param as HashMap<*, *>
                            // Mi-channel builds pay through startMiPay with the order number and
                            // fee. All other builds pass the status entry, used as the charge
                            // string, to Ping++.
                            if (AppFunction.isMiChannel(context)) {
                                startMiPay(map["orderNo"] as String, map["feeValue"] as Int)
                            } else {
                                startPayment(map["status"] as String/*pay_charge*/)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            CatchHook.catchHook(e)
                        }
                    }
                }
                32774 -> {
                    navigateBack()
                }
                else -> {}
            }
        })
    }

    /**
     * Empty in this class. GkWeexFragment overrides it with the channel payment flow.
     */
    open fun startMiPay(orderId: String, feeValue: Int) {
    }

    /**
     * Empty in this class. GkWeexFragment overrides it with the channel account sign-in, reached
     * through the login code of third_present_event.
     */
    open fun login() {
    }

    /**
     * Creates the Weex instance and registers this fragment as its render listener, so
     * onViewCreated receives the root view. A URL starting with http (which includes https) is
     * fetched with renderByUrl. Anything else is loaded as an asset with the query stripped:
     * views/column/article.js?id=7 loads the asset views/column/article.js, while bundleUrl keeps
     * the full string.
     */
    override fun initViewBinding() {
        weexInstance = WXSDKInstance(context)
        weexInstance.registerRenderListener(this)

        val jsUrlThis = getJsUrl()
        if (jsUrlThis != null){
            pageUrl = if (jsUrlThis.indexOf("?") > -1) {
                jsUrlThis.substring(0, jsUrlThis.indexOf("?"))
            } else {
                getJsUrl()
            }

            renderParams["bundleUrl"] = jsUrlThis
            // The return keeps a remote URL from also going through the asset branch below.
            if (jsUrlThis.indexOf("http") == 0) {
                weexInstance.renderByUrl("WXSample", jsUrlThis, renderParams, null, WXRenderStrategy.APPEND_ASYNC)
                return
            }
            val template: String = WXFileUtils.loadAsset(pageUrl, context)
            weexInstance.render("MyApplication", template, renderParams, null, WXRenderStrategy.APPEND_ASYNC)
        } else {
            toast("jsUrl为空")
        }
    }

    override fun onException(instance: WXSDKInstance?, errCode: String?, msg: String?) {

    }

    /**
     * When the page's JS URL starts with views/column/article.js, an evaluate-dialog trigger time
     * is recorded before going back. Any other page, or a null URL, just navigates up.
     */
    private fun navigateBack() {
        val jsUrlLocal = getJsUrl()
        jsUrlLocal?.let {
            // 从文章页返回
            if (it.startsWith("views/column/article.js")) {
                EvaluateUtil.setTriggerShowEvaluateDialogTime("从某篇文章返回")
            }
        }
        findNavController().navigateUp()
    }

    override fun onRefreshSuccess(instance: WXSDKInstance?, width: Int, height: Int) {

    }

    override fun onRenderSuccess(instance: WXSDKInstance?, width: Int, height: Int) {
    }

    /**
     * Appending the view Weex creates to the container is what puts the page on screen.
     */
    override fun onViewCreated(instance: WXSDKInstance?, view: View?) {
        dataBinding.container.addView(view)
    }

    // 登陆QQ
    private fun loginQq() {
        // Requests the QQ profile only when the client is installed, and shows a toast otherwise.
        // On completion, uid, name and iconurl must all be present. If any is missing, a fail
        // result with data undefined goes to the page. If all are present, avatarUrl, unionId,
        // nickName and an empty openId go back as success, and bind_third_success is posted with
        // qq. Errors and cancellation send nothing back to the page.
        if (SystemUtils.isQQClientAvailable(context)) {
            val platform = SHARE_MEDIA.QQ
            UMShareAPI.get(context).getPlatformInfo(activity, platform, object : UMAuthListener {
                override fun onStart(platform: SHARE_MEDIA) {
                }

                override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                    val unionId = data["uid"]
                    val nickName = data["name"]
                    val gender = data["gender"]
                    val avatarUrl = data["iconurl"]
                    if (unionId == null || nickName == null || avatarUrl == null) {
                        val infoParam: MutableMap<String, Any> = mutableMapOf()
                        infoParam["result"] = "fail"
                        infoParam["data"] = "undefined"
                        ThirdPartyModule.setMessage(infoParam)
                        return
                    }
                    val infoParam: MutableMap<String, Any> = mutableMapOf()
                    val userInfo: MutableMap<String, Any> = mutableMapOf()
                    userInfo["avatarUrl"] = avatarUrl
                    userInfo["unionId"] = unionId
                    userInfo["nickName"] = nickName
                    userInfo["openId"] = ""
                    infoParam["result"] = "success"
                    infoParam["data"] = userInfo
                    ThirdPartyModule.setMessage(infoParam)
                    if (getRxManager() != null) {
                        getRxManager()!!.post("bind_third_success", "qq")
                    }
                }

                override fun onError(platform: SHARE_MEDIA, action: Int, data: Throwable) {
                }

                override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                }
            })
        } else {
            toast("QQ未安装")
        }
    }

    // 登陆微信
    private fun loginWeixin() {
        // Follows the same flow as loginQq, with two differences. It first installs a share config
        // that requires authorization when fetching user info. It also passes openid through as
        // openId, or an empty string when absent. The posted tag is weixin.
        if (SystemUtils.isWeixinAvilible(context)) {
            val config = UMShareConfig()
            config.isNeedAuthOnGetUserInfo(true)
            UMShareAPI.get(context).setShareConfig(config)
            UMShareAPI.get(context).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                override fun onStart(platform: SHARE_MEDIA) {}

                override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                    val unionId = data["uid"]
                    val nickName = data["name"]
                    val avatarUrl = data["iconurl"]
                    val openId = data["openid"]
                    if (unionId == null || nickName == null || avatarUrl == null) {
                        val infoParam: MutableMap<String, Any> = mutableMapOf()
                        infoParam["result"] = "fail"
                        infoParam["data"] = "undefined"
                        ThirdPartyModule.setMessage(infoParam)
                        return
                    }
                    val infoParam: MutableMap<String, Any> = mutableMapOf()
                    val userInfo: MutableMap<String, Any> = mutableMapOf()
                    userInfo["avatarUrl"] = avatarUrl
                    userInfo["unionId"] = unionId
                    userInfo["nickName"] = nickName
                    userInfo["openId"] = openId ?: ""
                    infoParam["result"] = "success"
                    infoParam["data"] = userInfo
                    ThirdPartyModule.setMessage(infoParam)
                    if (getRxManager() != null) {
                        getRxManager()!!.post("bind_third_success", "weixin")
                    }
                }

                override fun onError(platform: SHARE_MEDIA, action: Int, data: Throwable) {}
                override fun onCancel(platform: SHARE_MEDIA, action: Int) {}
            })
        } else {
            toast("微信未安装")
        }
    }

    // 登陆微博
    private fun loginWeibo() {
        // Follows the same flow as loginQq for Weibo, posting the tag weibo. openId is always
        // empty.
        if (SystemUtils.isWeiboInstalled(context)) {
            val platform = SHARE_MEDIA.SINA
            UMShareAPI.get(context).getPlatformInfo(activity, platform, object : UMAuthListener {
                override fun onStart(platform: SHARE_MEDIA) {

                }

                override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                    val unionId = data["uid"]
                    val nickName = data["name"]
                    val gender = data["gender"]
                    val avatarUrl = data["iconurl"]
                    if (unionId == null || nickName == null || avatarUrl == null) {
                        val infoParam: MutableMap<String, Any> = mutableMapOf()
                        infoParam["result"] = "fail"
                        infoParam["data"] = "undefined"
                        ThirdPartyModule.setMessage(infoParam)
                        return
                    }
                    val infoParam: MutableMap<String, Any> = mutableMapOf()
                    val userInfo: MutableMap<String, Any> = mutableMapOf()
                    userInfo["avatarUrl"] = avatarUrl
                    userInfo["unionId"] = unionId
                    userInfo["nickName"] = nickName
                    userInfo["openId"] = ""
                    infoParam["result"] = "success"
                    infoParam["data"] = userInfo
                    ThirdPartyModule.setMessage(infoParam)
                    if (getRxManager() != null) {
                        getRxManager()!!.post("bind_third_success", "weibo")
                    }
                }

                override fun onError(platform: SHARE_MEDIA, action: Int, data: Throwable) {
                }

                override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                }
            })
        } else {
            toast("微博未安装")
        }
    }

    // 复制链接
    private fun copyLink() {
        // When the fragment has no context, the cast yields null and nothing is copied.
        val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if (cm != null) {
            // Uses the link saved under the copylink key, falling back to the given default when
            // none has been saved.
            val copy_link = SPUtil.get(BaseApplication.getContext(), "copylink", "https://time.melvotro.org/") as String
            val mClipData = ClipData.newPlainText("simple text", copy_link)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            PreviewHintToast.show(context, "成功复制到剪贴板")
        }
    }

    // 启动支付
    private fun startPayment(pay_charge: String) {
        // This fragment is passed as the caller, so the payment result arrives in onActivityResult
        // under Pingpp.REQUEST_CODE_PAYMENT.
        Pingpp.createPayment(this, pay_charge)
    }

    /**
     * Returns null after onDestroy, which is why callers check it before posting.
     */
    fun getRxManager(): RxManager? {
        return rxManager
    }

    fun setRxManager(rxManager: RxManager?) {
        this.rxManager = rxManager
    }

    /**
     * Also set to true by each weex_half_pay_success event registered in registerObserver.
     */
    fun setHalfPaySuccess(halfPaySuccess: Boolean) {
        this.halfPaySuccess = halfPaySuccess
    }

    fun getHalfPaySuccess(): Boolean {
        return halfPaySuccess
    }

    private fun getJsUrl(): String? {
        return jsUrlLazy
    }

    /**
     * The page is notified only for Ping++'s request code with RESULT_OK and non-null extras. In
     * that case pay_result becomes status in a pay:result global event. Every result, for payment
     * or not, is then passed to the Weex instance, so modules on the page that started activities
     * also get theirs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (Activity.RESULT_OK == resultCode) {
                val bundle = data?.extras
                bundle?.run {
                    val result = getString("pay_result")
                    val errorMsg = getString("error_msg")
                    val extraMsg = getString("extra_msg")
                    PrintLog.d("支付结果:$result    errorMsg：$errorMsg", "    extraMsg:$extraMsg")
                    val paramArr: MutableMap<String, Any> = mutableMapOf()
                    paramArr["status"] = result
                    EventBusModule.nativeFireGlobalEvent("pay:result", paramArr)
                }
            }
        }
        weexInstance.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Nulling the manager makes sign-in callbacks that finish later skip their bind_third_success
     * post. The Weex instance is then destroyed and the Umeng API released.
     */
    override fun onDestroy() {
        super.onDestroy()
        rxManager?.clear()
        rxManager = null
        weexInstance.onActivityDestroy()
        UMShareAPI.get(context).release()
    }

    /**
     * This and the next two overrides mirror the fragment lifecycle onto the Weex instance's
     * activity callbacks.
     */
    override fun onPause() {
        super.onPause()
        weexInstance.onActivityPause()
    }

    override fun onResume() {
        super.onResume()
        weexInstance.onActivityResume()
    }

    override fun onStop() {
        super.onStop()
        weexInstance.onActivityStop()
    }

    companion object {

        /**
         * Argument key that jsUrlLazy reads back.
         */
        const val EXTRA_JS_URL = "intent_extra_js_url"

        /**
         * Builds the concrete subclass, so the Mi hooks are in place, with the JS URL stored under
         * EXTRA_JS_URL.
         */
        fun newInstance(jsUrl: String) = GkWeexFragment().apply {
            arguments = bundleOf(
                EXTRA_JS_URL to jsUrl
            )
        }
    }
}
