/*
 * Runs a JD Pay wap payment in a WebView by POSTing the URL-encoded credential fields to the
 * channel URL, then watching navigation for the merchant's success and fail URLs. parseCharge
 * builds the form body and calls loadPage. The inner client finishes the payment when it
 * intercepts either URL, and it also destroys the WebView and sets webView to null, so later code
 * must expect webView to be null.
 */
package com.pingplusplus.android.webpay

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import com.pingplusplus.android.PingppLog
import com.pingplusplus.android.WapPayment
import com.pingplusplus.android.WebViewEx
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * JD Pay wap payment implementation
 */
class JdPayWapPayment(activity: Activity?, credential: JSONObject?) : WapPayment(activity!!, credential!!) {

    /**
     * Matched as a prefix: a navigation starting with it is a success, both on page start and on
     * link interception.
     */
    private var successUrl: String? = null
    /**
     * Matched exactly in shouldOverrideUrlLoading, unlike successUrl.
     */
    private var failUrl: String? = null
    /**
     * Prefix of JD's own result page; reaching it resets finished instead of ending the payment.
     */
    private val payResultUrl = "https://h5pay.jd.com/jdpay/payResult?"

    @Throws(JSONException::class)
    override fun parseCharge(chargeJson: JSONObject) {
        val extra = chargeJson.optJSONObject("extra")
        successUrl = extra.optString("success_url")
        failUrl = extra.optString("fail_url")

        val credential = chargeJson.getJSONObject("credential")
        val jdPayCredential = credential.getJSONObject("jdpay_wap")
        PingppLog.d("PaymentActivity start jdpay_wap credential")

        val paramList = mutableListOf<String>()
        // Default POST target, replaced when the credential carries a channelUrl key; that key is
        // not sent as a parameter.
        var channelUrl = "https://m.jdpay.com/wepay/web/pay"
        val keys = jdPayCredential.keys()

        while (keys.hasNext()) {
            val key = keys.next()
            if ("channelUrl" == key) {
                channelUrl = jdPayCredential.getString(key)
            } else {
                val items = mutableListOf<String>()
                items.add(key)
                try {
                    // Values are UTF-8 URL-encoded, so key k with value x y becomes k=x+y; if
                    // encoding throws, only the key is added.
                    items.add(URLEncoder.encode(jdPayCredential.getString(key), "UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                paramList.add(items.joinToString("="))
            }
        }

        if (paramList.isEmpty()) {
            paymentActivity.finishPaymentWithError("fail", "invalid_credential")
            return
        }

        val param = paramList.joinToString("&")
        // Kotlin's toByteArray uses UTF-8, and these bytes go to loadPage as the POST body.
        val postData = param.toByteArray()

        loadPage(channelUrl, postData)
    }

    override fun setupWebView() {
        webView!!.webViewClient = JdPayWebViewClient()
    }

    inner class JdPayWebViewClient : WebViewEx.BaseWebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            progressBar.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            successUrl?.let { success ->
                if (url.startsWith(success)) {
                    if (isActive) {
                        paymentActivity.finishPayment("success")
                    } else {
                        paymentActivity.payResult = "success"
                        paymentDone = true
                    }
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            var result: String
            when {
                // The success prefix is tested before failUrl, so a URL that matches both is
                // treated as success.
                url.startsWith(successUrl!!) -> {
                    paymentActivity.finishPayment("success")
                    // Once the result is known, the WebView is destroyed and dropped; returning
                    // true stops the navigation.
                    webView!!.destroy()
                    webView = null
                    result = "jdPay success"
                }
                url == failUrl -> {
                    paymentActivity.finishPayment("fail")
                    webView!!.destroy()
                    webView = null
                    result = "jdPay fail"
                }
                else -> {
                    if ("https://www.jdpay.com/" == url) {
                        loadUrl(url)
                    } else if (url.startsWith(payResultUrl)) {
                        finished = false
                    }
                    // Every other URL falls through to the base client's decision.
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
            PingppLog.d(result)
            return true
        }
    }

    companion object
}
