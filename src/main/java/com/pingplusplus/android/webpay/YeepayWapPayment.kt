/*
 * Runs a Yeepay wap payment in a WebView by building a GET request URL from the credential and
 * loading it, then watching navigation for result pages. parseCharge picks the live or test
 * endpoint from the credential's mode. The inner client finishes or records success when a page
 * starts with resultUrl, and records success on Yeepay's own result URLs.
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
 * Yeepay wap payment implementation
 */
class YeepayWapPayment(activity: Activity?, chargeJson: JSONObject?) : WapPayment(activity!!, chargeJson!!) {

    private var resultUrl: String? = null

    @Throws(JSONException::class)
    override fun parseCharge(chargeJson: JSONObject) {
        // getString makes result_url required; a missing key throws JSONException out of
        // parseCharge.
        resultUrl = chargeJson.getJSONObject("extra").getString("result_url")

        val credential = chargeJson.getJSONObject("credential")
        val yeepayCredential = credential.getJSONObject("yeepay_wap")
        PingppLog.d("PaymentActivity start yeepay_wap credential")

        // Unlike encryptkey and data, merchantaccount goes into the URL without encoding.
        val merchantAccount = yeepayCredential.getString("merchantaccount")
        var encryptKey: String? = null
        var data: String? = null

        try {
            encryptKey = URLEncoder.encode(yeepayCredential.getString("encryptkey"), "UTF-8")
            data = URLEncoder.encode(yeepayCredential.getString("data"), "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        val live = "live"
        val resUrlLive = "https://ok.yeepay.com/paymobile/api/pay/request?merchantaccount=%s&encryptkey=%s&data=%s"
        val resUrlTest = "http://mobiletest.yeepay.com/paymobile/api/pay/request?merchantaccount=%s&encryptkey=%s&data=%s"

        // Only a mode exactly equal to live selects the ok.yeepay.com endpoint; any other value
        // uses the test host.
        val resUrl = if (live == yeepayCredential.getString("mode")) resUrlLive else resUrlTest
        // The three %s slots take merchantaccount, encryptkey and data, in that order.
        val url = String.format(resUrl, merchantAccount, encryptKey, data)
        loadPage(url, null)
    }

    override fun setupWebView() {
        webView!!.webViewClient = YeepayWebViewClient()
    }

    inner class YeepayWebViewClient : WebViewEx.BaseWebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            progressBar.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            resultUrl?.let { result ->
                if (url.startsWith(result)) {
                    if (isActive) {
                        paymentActivity.finishPayment("success")
                    } else {
                        // Without an active screen, the outcome is only stored in paymentDone and
                        // payResult instead of finishing now.
                        paymentDone = true
                        paymentActivity.payResult = "success"
                    }
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The cashier query result page sets both payResult and paymentDone, while the success
            // query URLs below set payResult alone.
            if (url.startsWith("http://shouyin.yeepay.com/nc-cashier-wap/wap/query/result")) {
                paymentActivity.payResult = "success"
                paymentDone = true
            }

            if (url.contains("https://ok.yeepay.com/paymobile/query/pay/success?") ||
                url.contains("http://mobiletest.yeepay.com/paymobile/query/pay/success?")) {
                paymentActivity.payResult = "success"
            }
            // Neither check intercepts the load; the base client always decides the return value.
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    companion object
}
