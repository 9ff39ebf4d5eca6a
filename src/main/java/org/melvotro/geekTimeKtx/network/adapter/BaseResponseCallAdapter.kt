/*
 * A Retrofit call adapter that reports resultType as the body type to parse and wraps each call in
 * BaseResponseCallDelegate.
 */
package org.melvotro.geekTimeKtx.network.adapter

import java.lang.reflect.Type
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import retrofit2.Call
import retrofit2.CallAdapter

class BaseResponseCallAdapter<R>(private val resultType: Type) :
    CallAdapter<GeekTimeResponse<R>, Call<GeekTimeResponse<R>>> {

    override fun responseType(): Type {
        return resultType
    }

    override fun adapt(call: Call<GeekTimeResponse<R>>): Call<GeekTimeResponse<R>> {
        return BaseResponseCallDelegate(call)
    }
}
