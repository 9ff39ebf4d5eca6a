/*
 * Adds a fixed set of request headers to every outgoing call. It copies the request through
 * newBuilder, appends language, agent, device, stored-session, channel and request-id headers, and
 * passes the rebuilt request down the chain. The device token and ticket are read from SPUtil
 * storage on each call, so a change there shows up on the next request.
 */
package org.melvotro.geekTimeKtx.network.intercepter

import com.core.app.BaseApplication
import com.core.http.model.HttpHeaders
import com.core.log.PrintLog
import com.core.util.DeviceInfoUtil
import com.core.util.SPUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.framework.application.AppParams

/**
 * 说明:统一加入header
 */
class GeekTimeHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder: Request.Builder = originalRequest.newBuilder()
        // Any exception here is only logged. The request still proceeds, carrying whatever headers
        // were appended before the failure.
        try {
            val acceptLanguage: String? = HttpHeaders.getAcceptLanguage()
            if (!acceptLanguage.isNullOrEmpty()) {
                builder.addHeader("Accept-Language", acceptLanguage)
            }
            val userAgent: String? = HttpHeaders.getUserAgent()
            if (!userAgent.isNullOrEmpty()) {
                builder.addHeader("User-Agent", userAgent)
            }
            val androidId = DeviceInfoUtil.getAndroidId(BaseApplication.getContext())
            // A stored value that is missing or not a String becomes null through the safe cast,
            // and is then sent below as an empty header.
            val deviceToken =
                SPUtil.get(BaseApplication.getContext(), "deviceToken", "") as? String
            val ticket =
                SPUtil.get(BaseApplication.getContext(), "ticket", "") as? String
            val channel = AppFunction.getChannel(BaseApplication.getContext())
            builder.addHeader("Content-Type", "application/json")
            builder.addHeader("Device-Id", androidId)
            builder.addHeader("Device-Token", deviceToken ?: "")
            builder.addHeader("Ticket", ticket ?: "")
            builder.addHeader("Referer", "https://www.site.example")
            builder.addHeader("ToObject", "1")
            builder.addHeader("channel", channel)
            builder.addHeader("oaid", AppParams.getInstance().miitIds.oaid ?: "")
            builder.addHeader(
                "X-GEEK-REQ-ID", DeviceInfoUtil.getRequestId()
            )
        } catch (e: Exception) {
            PrintLog.e(e)
        }
        return chain.proceed(builder.build())
    }
}
