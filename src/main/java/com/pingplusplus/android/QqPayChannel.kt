/*
 * Pays through the QQ open-pay API. The constructor gets an IOpenApi for appId. pay fills a PayApi
 * from credential fields and sends it. handleIntent passes a returning intent to the API, which
 * calls onOpenResponse, where the return code is stored in PingppObject and the result goes to the
 * activity. The activity given as the constructor's context gets the result, unless setPayActivity
 * has registered a different one, which is then closed instead.
 */
package com.pingplusplus.android

import android.content.Context
import android.content.Intent
import com.tencent.mobileqq.openpay.api.IOpenApi
import com.tencent.mobileqq.openpay.api.IOpenApiListener
import com.tencent.mobileqq.openpay.api.OpenApiFactory
import com.tencent.mobileqq.openpay.data.base.BaseResponse
import com.tencent.mobileqq.openpay.data.pay.PayApi
import com.tencent.mobileqq.openpay.data.pay.PayResponse
import java.util.Locale
import org.json.JSONObject

class QqPayChannel(context: Context, private val appId: String) : IOpenApiListener, ApiPayChannel {
    private val openApi: IOpenApi
    /**
     * Set only when the constructor's context is a PaymentActivity. onOpenResponse asserts it is
     * non-null.
     */
    private var paymentActivity: PaymentActivity? = null
    /**
     * Holds a different activity from setPayActivity. onOpenResponse finishes and clears it
     * instead of reporting a result.
     */
    private var payActivity: PaymentActivity? = null

    init {
        openApi = OpenApiFactory.getInstance(context.applicationContext, appId)
        if (context is PaymentActivity) {
            paymentActivity = context
        }
    }

    /**
     * Current milliseconds followed by a four-digit random number: 123456789 and 4321 give
     * "1234567894321".
     */
    private fun generateSerial(): String {
        return String.format(Locale.ENGLISH, "%d%d", System.currentTimeMillis(), HttpClient.randomInt(1000, 9999))
    }

    override fun handleIntent(intent: Intent?) {
        openApi.handleIntent(intent, this)
    }

    override fun setPayActivity(localActivity: PaymentActivity) {
        if (localActivity != paymentActivity) {
            PingppLog.e("payActivity not equals paymentActivity")
            payActivity = localActivity
        }
    }

    override fun pay(credentialData: JSONObject) {
        val payApi = PayApi()
        payApi.serialNumber = generateSerial()
        // Without a qpayScheme in PingppObject, the scheme is "qwallet" plus appId, so appId "123"
        // gives "qwallet123".
        payApi.callbackScheme = if (PingppObject.getInstance().qpayScheme == null) "qwallet" + appId else PingppObject.getInstance().qpayScheme
        payApi.pubAcc = ""
        payApi.pubAccHint = ""
        payApi.timeStamp = System.currentTimeMillis() / 1000
        payApi.sigType = "HMAC-SHA1"

        payApi.bargainorId = credentialData.optString("bargainor_id")
        payApi.appId = appId
        payApi.nonce = credentialData.optString("nonce")
        payApi.sig = credentialData.optString("sign")
        payApi.tokenId = credentialData.optString("token_id")

        // When checkParams fails, nothing is sent and no result is ever reported.
        if (payApi.checkParams())
            openApi.execApi(payApi)

    }

    override fun isInstalled(): Boolean {
        return openApi.isMobileQQInstalled
    }

    override fun isSupported(): Boolean {
        return openApi.isMobileQQSupportApi("pay")
    }

    override fun onOpenResponse(response: BaseResponse) {
        // A response that is not a PayResponse is reported as a failure with an empty message and
        // code 0.
        var logMsg = "response is not PayResponse."
        var isSuccess = false
        var msg = ""
        var retCode = 0
        if (response is PayResponse) {
            logMsg = " apiName:" + response.apiName +
                    " serialnumber:" + response.serialNumber +
                    " isSucess:" + response.isSuccess +
                    " retCode:" + response.retCode +
                    " retMsg:" + response.retMsg
            isSuccess = response.isSuccess
            msg = response.retMsg
            retCode = response.retCode
            if (response.isSuccess && !response.isPayByWeChat) {
                logMsg += " transactionId:" + response.transactionId +
                        " payTime:" + response.payTime +
                        " callbackUrl:" + response.callbackUrl +
                        " totalFee:" + response.totalFee +
                        " spData:" + response.spData
            }
        }
        PingppLog.d(logMsg)

        // qpayState is reset and the return code is stored globally before either branch runs.
        paymentActivity!!.qpayState = 0
        PingppObject.getInstance().qpayErrCode = retCode
        // 若另有 PaymentActivity 被设置，则将其关闭，否则回传支付结果
        if (payActivity != null) {
            payActivity!!.finish()
            payActivity = null
        } else
            paymentActivity!!.finishPay(isSuccess, msg, retCode)
    }
}
