/*
 * Wraps a Retrofit call whose body is a GeekTimeResponse and forwards most members to that wrapped
 * call. enqueue turns every outcome (network failure, cancellation, error body or missing body)
 * into a GeekTimeResponse. It passes that result with the request tag to
 * GeekTimeHttpHandler.handleCommonHttp and then delivers it to the caller as a successful
 * Response. execute does not convert anything and returns the wrapped call's response as it is.
 */
package org.melvotro.geekTimeKtx.network.adapter

import java.io.IOException
import okhttp3.Request
import okio.Timeout
import org.melvotro.geekTimeKtx.network.handler.GeekTimeHttpHandler
import org.melvotro.geekTimeKtx.network.response.GeekTimeErrorResponse
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BaseResponseCallDelegate<T>(private val proxy: Call<GeekTimeResponse<T>>) :
    Call<GeekTimeResponse<T>> {

    override fun cancel() {
        proxy.cancel()
    }

    override fun enqueue(callback: Callback<GeekTimeResponse<T>>) {
        proxy.enqueue(object : Callback<GeekTimeResponse<T>> {//包装回调，把所有结果统一转换为 GeekTimeResponse

            override fun onFailure(call: Call<GeekTimeResponse<T>>, t: Throwable) {
                val result = GeekTimeResponse.error<T>(t)
                GeekTimeHttpHandler.handleCommonHttp(result, call.request().tag())
                // Failures reach the caller through onResponse wrapped in Response.success, so
                // this wrapper never calls the caller's onFailure.
                callback.onResponse(call, Response.success(result))
            }

            override fun onResponse(
                call: Call<GeekTimeResponse<T>>,
                response: Response<GeekTimeResponse<T>>
            ) {
                // Cancellation is checked first, so a cancelled call yields an error even if a
                // body arrived.
                val result: GeekTimeResponse<T> = if (call.isCanceled) {
                    GeekTimeResponse.error(Throwable("request was canceled"))
                } else if (response.body() == null) {
                    if (response.errorBody() != null) {
                        // Both catch branches assign these lateinit locals, so they are always set
                        // before GeekTimeResponse.error reads them.
                        lateinit var code: String
                        var reason: String? = null
                        lateinit var errorCode: String
                        try {
                            // Expects JSON such as {"code":1,"error":{"code":2,"msg":"m"}}, which
                            // gives code "1", errorCode "2" and reason "m". optInt returns 0 for a
                            // missing key, so a missing top-level code becomes "0".
                            val json = JSONObject(response.errorBody()!!.string())
                            code = json.optInt("code").toString()
                            try {
                                // optJSONObject returns null when "error" is absent. The !! then
                                // throws, the inner catch blanks errorCode and reason, and code
                                // keeps its value.
                                val error = json.optJSONObject("error")!!
                                errorCode = error.optInt("code").toString()
                                reason = error.optString("msg")
                            } catch (e: Exception) {
                                errorCode = ""
                                reason = null
                            }
                        } catch (e: Exception) {
                            // Reached when the error body is not valid JSON, so every field is
                            // blank.
                            code = ""
                            errorCode = ""
                            reason = null
                        }

                        GeekTimeResponse.error<T>(
                            code,
                            GeekTimeErrorResponse(errorCode, reason, null)
                        )
                    } else {
                        // With no body and no error body, the HTTP status code and message are
                        // used instead.
                        GeekTimeResponse.error(
                            response.code().toString(),
                            Throwable(response.message())
                        )
                    }
                } else {
                    response.body()!!
                }
                GeekTimeHttpHandler.handleCommonHttp(result, call.request().tag())
                callback.onResponse(call, Response.success(result))
            }
        })
    }

    override fun clone(): Call<GeekTimeResponse<T>> {
        // The clone is wrapped again so that enqueue on it converts results the same way.
        return BaseResponseCallDelegate(proxy.clone())
    }

    @Throws(IOException::class)
    override fun execute(): Response<GeekTimeResponse<T>> {
        return proxy.execute()
    }

    override fun isCanceled(): Boolean = proxy.isCanceled

    override fun isExecuted(): Boolean = proxy.isExecuted

    override fun timeout(): Timeout {
        return proxy.timeout()
    }

    override fun request(): Request {
        return proxy.request()
    }
}
