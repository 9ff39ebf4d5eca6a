/*
 * Wraps a Retrofit call so that asynchronous results always reach the callback as a successful
 * Response carrying a GeekTimeResponse. Thrown failures, cancellations and HTTP error replies are
 * converted into error GeekTimeResponse values. Every result then passes through
 * GeekTimeHttpHandler.handleCommonHttp, with the request tag, before the callback sees it. The
 * remaining Call methods forward to the wrapped call, and execute() does no conversion.
 */
package org.melvotro.geekTimeKtx.network.adapter

import okhttp3.Request

import okio.Timeout

import org.melvotro.geekTimeKtx.network.handler.GeekTimeHttpHandler
import org.melvotro.geekTimeKtx.network.response.GeekTimeErrorResponse
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GeekTimeResponseCallDelegate<T>(private val proxy: Call<GeekTimeResponse<T>>) :
    Call<GeekTimeResponse<T>> {
    override fun clone(): Call<GeekTimeResponse<T>> {
        return GeekTimeResponseCallDelegate(proxy.clone())
    }

    override fun cancel() {
        proxy.cancel()
    }

    override fun enqueue(callback: Callback<GeekTimeResponse<T>>) {
        proxy.enqueue(object : Callback<GeekTimeResponse<T>> {

            override fun onFailure(call: Call<GeekTimeResponse<T>>, t: Throwable) {
                val response = GeekTimeResponse.error<T>(t)
                GeekTimeHttpHandler.handleCommonHttp(response, call.request().tag())
                // Reporting through onResponse means a suspend caller such as
                // VipRepo.getUserRights receives an error value instead of an exception.
                callback.onResponse(call, Response.success(response))
            }

            override fun onResponse(
                call: Call<GeekTimeResponse<T>>,
                response: Response<GeekTimeResponse<T>>
            ) {
                // Cases are checked in order: cancellation first, then a missing body (error body
                // or not), and finally the parsed body as is.
                val baseNetworkResult: GeekTimeResponse<T> = if (call.isCanceled) {
                    GeekTimeResponse.error(Throwable("request was canceled"))
                } else if (response.body() == null) {
                    if (response.errorBody() != null) {
                        val body = try {
                            // A non-JSON error body yields null, so the code below falls back to
                            // its defaults.
                            JSONObject(response.errorBody()!!.string())
                        } catch (e: Exception) {
                            null
                        }
                        // optInt gives 0 for a missing key. For
                        // {"code":500,"error":{"code":1001,"msg":"x"}} the results are code "500",
                        // errorCode "1001" and errorMsg "x".
                        var code: String = body?.optInt("code")?.toString() ?: ""
                        var errorCode: String? = ""
                        var errorMsg: String? = null
                        try {
                            if (body != null) {
                                val error = body.optJSONObject("error")
                                // Without an "error" object this line throws into the empty catch,
                                // leaving errorCode "" and errorMsg null.
                                errorCode = error.optInt("code").toString()
                                errorMsg = error.optString("msg")
                            }
                        } catch (e: Exception) {
                        }
                        GeekTimeResponse.error(code, GeekTimeErrorResponse(errorCode, errorMsg, null))
                    } else {
                        // With no error body, the HTTP status and its message become the error.
                        GeekTimeResponse.error(
                            response.code().toString(),
                            Throwable(response.message())
                        )
                    }
                } else {
                    response.body()!!
                }
                GeekTimeHttpHandler.handleCommonHttp(
                    baseNetworkResult,
                    call.request().tag()
                )
                // The handler runs before the callback, so common handling happens ahead of any
                // caller's logic.
                callback.onResponse(call, Response.success(baseNetworkResult))
            }
        })
    }

    override fun execute(): Response<GeekTimeResponse<T>> {
        // Synchronous calls return the wrapped call's raw response, with no conversion and no
        // handler.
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
