/*
 * Runs a Baifubao wap payment inside a WebView. parseCharge turns the charge JSON into a
 * query-string URL and first loads a local bridge asset. When the bridge finishes, the inner
 * client loads that URL and then watches page and link events to record or finish the result.
 * submitPending separates the bridge's first load from any later return to it.
 */
package com.pingplusplus.android.webpay

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import com.bytedance.applog.tracker.Tracker
import com.pingplusplus.android.WapPayment
import com.pingplusplus.android.WebViewEx
import org.json.JSONException
import org.json.JSONObject

/**
 * Baifubao wap payment implementation
 */
class BaifubaoWapPayment(activity: Activity?, chargeJson: JSONObject?) : WapPayment(activity!!, chargeJson!!) {
    /**
     * URL prefix from the charge's extra; in onPageStarted, a page whose URL starts with it counts
     * as success.
     */
    private var resultUrl: String? = null
    /**
     * Stays true until the bridge page has loaded once and handed off to pageUrl; after that, a
     * return to the bridge ends the payment.
     */
    private var submitPending = true

    @Throws(JSONException::class)
    override fun parseCharge(chargeJson: JSONObject) {
        resultUrl = chargeJson.getJSONObject("extra").optString("result_url")

        val credential = chargeJson.getJSONObject("credential")
        val bfbCredential = credential.getJSONObject("bfb_wap")
        val bfbUrl = bfbCredential.optString("url")

        val paramList = mutableListOf<String>()
        val keys = bfbCredential.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            if ("url" == key) {
                continue
            }
            paramList.add(listOf(key, bfbCredential.getString(key)).joinToString("="))
        }

        // A credential holding only the url key, or no keys, yields no parameters, so the payment
        // ends with invalid_credential and nothing is loaded.
        if (paramList.isEmpty()) {
            paymentActivity.finishPaymentWithError("fail", "invalid_credential")
            return
        }

        pageUrl = "$bfbUrl?${paramList.joinToString("&")}"
        // The bridge asset loads first; pageUrl is loaded later from onPageFinished, once the
        // bridge is ready.
        loadPage("file:///android_asset/pingpp_web.html", null)
    }

    override fun setupWebView() {
        webView!!.webViewClient = BaifubaoWebViewClient()
    }

    inner class BaifubaoWebViewClient : WebViewEx.BaseWebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            if ("file:///android_asset/pingpp_web.html" == url && submitPending) {
                // The local bridge page is ready: load the payment page once
                submitPending = false
                Tracker.loadUrl(webView!!, pageUrl)
            } else if ("file:///android_asset/pingpp_web.html" == url && !submitPending) {
                paymentActivity.finishPayment(paymentActivity.payResult)
            } else if ("file:///android_asset/pingpp_web.html" != url) {
                progressBar.visibility = View.GONE
            }
            // This check runs after the branches above, so any page ending in #PayResult marks
            // success whichever branch ran.
            if (url.endsWith("#PayResult")) {
                paymentActivity.payResult = "success"
                paymentDone = true
            }
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            resultUrl?.let { result ->
                if (url.startsWith(result)) {
                    // When active, the payment finishes at once; otherwise success is only stored
                    // in payResult and paymentDone.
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
            if ("https://www.baifubao.com/wap/0/wallet/0/transaction/0" == url) {
                // Payment Success
                paymentActivity.payResult = "success"
            } else if ("https://m.baifubao.com/" == url) {
                // Payment Finished
                paymentActivity.finishPayment(paymentActivity.payResult)
            } else if (url.contains("http://wappass.baidu.com/passport/reg?") ||
                       url.contains("http://wappass.baidu.com/passport/getpass?") ||
                       url.contains("http://wappass.baidu.com/passport/agreement?")) {
                // These Baidu passport pages are loaded through loadUrl, and returning true skips
                // the default handling.
                loadUrl(url)
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
