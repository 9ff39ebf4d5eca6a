/*
 * Runs a payment through the CMB SDK. pay checks the credential, builds a CMBRequest and sends it.
 * handleIntent passes the returning intent back to the SDK, which calls onResp, and onResp turns
 * the response code into a finishPay status. cmbApi is created only in pay, so handleIntent
 * returns false until pay has passed its checks.
 */
package com.pingplusplus.android

import android.content.Intent
import cmbapi.CMBApi
import cmbapi.CMBApiFactory
import cmbapi.CMBEventHandler
import cmbapi.CMBRequest
import cmbapi.CMBResponse
import java.net.URLEncoder
import org.json.JSONException
import org.json.JSONObject

class CmbPayHandler(
        private val payActivity: PaymentActivity) : PayChannel, CMBEventHandler {


    private var cmbApi: CMBApi? = null

    override fun destroy() {
        CMBApiFactory.destroyCMBAPI()
    }

    /**
     * Any failed check ends the payment with status fail and reason invalid_credential, then
     * returns before an API is created. The credential needs channelVersion exactly "2.0" and
     * jsonRequestData holding a JSON string whose reqData object has branchNo and merchantNo.
     */
    override fun pay(credentialData: JSONObject) {
        // 检验版本号
        val channelVersion = credentialData.optString("channelVersion")
        if (channelVersion == null) {
            payActivity.finishPay("fail", "invalid_credential", "字段 channelVersion 不存在")
            return
        }

        if (channelVersion != "2.0") {
            payActivity.finishPay("fail", "invalid_credential", "仅支持招行 2.0 版本")
            return
        }

        val jsonRequestData = credentialData.getString("jsonRequestData")
        val requestJson: JSONObject
        try {
            requestJson = JSONObject(jsonRequestData)
        } catch (e: JSONException) {
            payActivity.finishPay("fail", "invalid_credential", "jsonRequestData 不是 JSON 字符串")
            return
        }

        if (!requestJson.has("reqData") || requestJson["reqData"] !is JSONObject) {
            payActivity.finishPay("fail", "invalid_credential", "jsonRequestData[reqData] 不存在或不是 key-value 键值对")
            return
        }

        val reqData = requestJson.getJSONObject("reqData")
        if (!reqData.has("branchNo") || !reqData.has("merchantNo")) {
            payActivity.finishPay("fail", "invalid_credential", "jsonRequestData[reqData] 不包含 branchNo 或 merchantNo 字段")
            return
        }

        // The two values are joined with no separator: branchNo "0010" and merchantNo "000123"
        // give "0010000123".
        val merchantId = reqData.getString("branchNo") + reqData.getString("merchantNo")

        cmbApi = CMBApiFactory.createCMBAPI(payActivity, merchantId)

        // 对 jsonRequestData 做 URL 编码后放入请求数据
        val _jsonRequestData = URLEncoder.encode(jsonRequestData, "utf-8")

        val request = CMBRequest()
        // The raw jsonRequestData string is URL-encoded so that its quotes, braces and ampersands
        // cannot break the key=value form of requestData.
        request.requestData = "charset=utf-8&jsonRequestData=" + _jsonRequestData

        PingppLog.d("Pingpp.cmbPayMethod: " + Pingpp.cmbPayMethod + "; .method: " + Pingpp.cmbPayMethod.method)
        // The method value is tested as a bit mask, and the H5 branch below tests it the same way.
        // A value holding the bits of both APP_ONLY and H5_ONLY fills both URLs.
        if (Pingpp.cmbPayMethod.method and Pingpp.CmbPayMethod.APP_ONLY.method == Pingpp.CmbPayMethod.APP_ONLY.method) {
            request.CMBJumpAppUrl = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here"
        }

        if (Pingpp.cmbPayMethod.method and Pingpp.CmbPayMethod.H5_ONLY.method == Pingpp.CmbPayMethod.H5_ONLY.method) {
            // Production is used unless Pingpp.cmbEnvTest is on. In test mode, a non-null
            // Pingpp.cmbEnvTestUrl replaces the built-in test address.
            request.CMBH5Url =
                    if (!Pingpp.cmbEnvTest) {
                        "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?H5PayJsonSDK"
                    } else if (Pingpp.cmbEnvTestUrl == null) {
                        "http://121.15.180.66:801/netpayment/BaseHttp.dll?H5PayJsonSDK"
                    } else {
                        Pingpp.cmbEnvTestUrl
                    }

            request.isShowNavigationBar = true
        }

        request.method = "pay"

        // The send result is only logged. The payment outcome arrives later through onResp.
        PingppLog.d("CMBApi.sendReq: " + cmbApi!!.sendReq(request))
    }

    override fun handleIntent(intent: Intent?): Boolean {
        if (intent == null) {
            return false
        }
        return if (cmbApi == null) {
            false
        } else cmbApi!!.handleIntent(intent, this)

    }

    /**
     * respCode and respMsg are packed into a JSON string, which goes out as the detail in every
     * branch. 0 gives success, 8 gives cancel, -1 and -2 give fail, and 9 or any other code gives
     * unknown.
     */
    override fun onResp(resp: CMBResponse) {
        val result = JSONObject()
        result.put("respCode", resp.respCode)
        result.put("respMsg", resp.respMsg)
        val extra = result.toString()
        when (resp.respCode) {
            0 -> payActivity.finishPay("success", "", extra)
            8 -> payActivity.finishPay("cancel", "user_cancelled", extra)
            -1, -2 -> payActivity.finishPay("fail", "channel_returns_fail", extra)
            9 -> payActivity.finishPay("unknown", "unknown", extra)
            else -> payActivity.finishPay("unknown", "unknown", extra)
        }
    }

}
