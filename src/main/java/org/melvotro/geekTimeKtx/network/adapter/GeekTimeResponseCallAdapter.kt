/*
 * Adapts Retrofit calls whose body is a GeekTimeResponse by wrapping them in
 * GeekTimeResponseCallDelegate, which converts failures into GeekTimeResponse values.
 */
package org.melvotro.geekTimeKtx.network.adapter

import java.lang.reflect.Type

import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

import retrofit2.Call
import retrofit2.CallAdapter

/**
 * 自定义CallAdapter用于网络请求，
 * appService返回的数据都是GeekTimeResponse<R>,
 * 将Call包装成GeekTimeResponseCallDelegate，统一处理错误
 */
class GeekTimeResponseCallAdapter<R>(private val resultType: Type) :
    CallAdapter<GeekTimeResponse<R>, Call<GeekTimeResponse<R>>> {
    override fun adapt(call: Call<GeekTimeResponse<R>>): Call<GeekTimeResponse<R>> {
        return GeekTimeResponseCallDelegate(call)
    }

    override fun responseType(): Type {
        // The full GeekTimeResponse<…> type is what Retrofit's converter deserializes the body
        // into.
        return resultType
    }
}
