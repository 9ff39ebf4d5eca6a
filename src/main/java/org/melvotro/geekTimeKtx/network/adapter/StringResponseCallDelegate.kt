/*
 * Wraps a Retrofit String call so that every asynchronous outcome reaches the callback as a
 * successful Response whose body is a JSON string of the form {"status":200,"data":…}. Failures,
 * offline state, cancellation and error replies are first rendered as an error document by
 * generateErrorResponse. That document is then wrapped by generateWebProxyResult, so callers
 * always parse one envelope shape. Other Call methods forward to the wrapped call.
 */
package org.melvotro.geekTimeKtx.network.adapter

import com.core.app.BaseApplication
import com.core.util.NetWorkUtil

import okhttp3.Request

import okio.Timeout

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StringResponseCallDelegate(private val proxy: Call<String>) : Call<String> {
    override fun clone(): Call<String> {
        return StringResponseCallDelegate(proxy.clone())
    }

    override fun cancel() {
        proxy.cancel()
    }

    /**
     * 将结果包装成 {"status":200,"data":...} 的结构，data能解析成json时按json放入
     */
    private fun generateWebProxyResult(status: Int, result: String): String {
        val jsonObj = JSONObject()
        // Example: "[1,2]" becomes {"status":200,"data":[1,2]}, and plain text "ok" becomes
        // {"status":200,"data":"ok"}.
        jsonObj.put("status", 200)
        // Text that looks like an object or array is nested as JSON rather than as a quoted
        // string.
        if (result.startsWith("{") && result.endsWith("}")) {
            jsonObj.put("data", JSONObject(result))
        } else if (result.startsWith("[") && result.endsWith("]")) {
            jsonObj.put("data", JSONArray(result))
        } else {
            jsonObj.put("data", result)
        }
        return jsonObj.toString()
    }

    private fun generateErrorResponse(code: Int, errorMsg: String, errorCode: Int): String {
        // JSONObject.quote escapes the message so it stays valid JSON, while both codes are
        // inserted as raw integers. For example, (-1, "手动取消请求", -9901) gives error.code -9901 and
        // a top-level code of -1.
        return "{\n" +
                "    \"error\": {\n" +
                "        \"msg\": ${JSONObject.quote(errorMsg)},\n" +
                "        \"code\": $errorCode\n" +
                "    },\n" +
                "    \"extra\": {\n" +
                "        \"internal\": {}\n" +
                "    },\n" +
                "    \"data\": {},\n" +
                "    \"code\": $code\n" +
                "}"
    }

    override fun enqueue(callback: Callback<String>) {
        proxy.enqueue(object : Callback<String> {
            override fun onFailure(call: Call<String>, t: Throwable) {
                // The Throwable is not inspected; every failure maps to error code -9903.
                var response =
                    generateWebProxyResult(-1, generateErrorResponse(-1, "未知错误", -9903))
                callback.onResponse(call, Response.success(response))
            }

            override fun onResponse(call: Call<String>, response: Response<String>) {
                // Connectivity is checked first, so while offline -9900 is reported even if a
                // reply arrived. After that come cancellation (-9901), a parsed error body, no
                // body at all (-9902) and finally the normal body.
                val webProxyResult = if (!NetWorkUtil.isNetworkConnected(BaseApplication.getContext())) {
                    generateWebProxyResult(
                        response.code(),
                        generateErrorResponse(-1, "请在网络恢复后使用该功能", -9900)
                    )
                } else if (call.isCanceled) {
                    generateWebProxyResult(
                        response.code(),
                        generateErrorResponse(-1, "手动取消请求", -9901)
                    )
                } else if (response.body() == null) {
                    val body = response.errorBody()
                    if (body != null) {
                        var responseStr = ""
                        var code: Int
                        var errorCode: Int
                        var errorMsg: String
                        try {
                            // The error body can be read only once, so its text is kept in
                            // responseStr for the catch branch to reuse.
                            responseStr = response.errorBody()!!.string()
                            val jsonObject = JSONObject(responseStr)
                            code = jsonObject.optInt("code")
                            // A non-JSON reply or a missing "error" object lands in the catch.
                            // There both codes become response.code() and the raw text becomes the
                            // message.
                            val error = jsonObject.optJSONObject("error")
                            errorCode = error.optInt("code")
                            errorMsg = error.optString("msg")
                        } catch (e: Exception) {
                            // For example, an HTTP 502 with an HTML body gives code 502, errorCode
                            // 502, and the HTML as the message.
                            code = response.code()
                            errorCode = response.code()
                            errorMsg = responseStr
                        }
                        generateWebProxyResult(
                            response.code(),
                            generateErrorResponse(code, errorMsg, errorCode)
                        )
                    } else {
                        generateWebProxyResult(
                            response.code(),
                            generateErrorResponse(response.code(), "未知错误", -9902)
                        )
                    }
                } else {
                    // This branch is reached only when body() is non-null.
                    generateWebProxyResult(response.code(), response.body()!!)
                }
                callback.onResponse(call, Response.success(webProxyResult))
            }
        })
    }

    override fun execute(): Response<String> {
        // Synchronous calls return the raw string without the envelope.
        return proxy.execute()
    }

    override fun isCanceled(): Boolean {
        return proxy.isCanceled
    }

    override fun isExecuted(): Boolean {
        return proxy.isExecuted
    }

    override fun request(): Request {
        return proxy.request()
    }

    override fun timeout(): Timeout {
        return proxy.timeout()
    }
}
