/*
 * Lets Retrofit choose a call adapter from an API method's return type. Call<GeekTimeResponse<…>>
 * goes to GeekTimeResponseCallAdapter and Call<String> goes to StringResponseCallAdapter. Any
 * other type is declined, so Retrofit consults its other factories.
 */
package org.melvotro.geekTimeKtx.network.adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * 自定义CallAdapter.Factory，
 * 为返回Call<GeekTimeResponse>或Call<String>的接口提供对应的CallAdapter
 */
class BaseResponseCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation?>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        //判断接口返回值是否为Call类型
        if (getRawType(returnType) != Call::class.java) {
            // Returning null is Retrofit's signal that this factory does not handle the type.
            return null
        }
        //Call的类型参数
        val parameterizedType = returnType as ParameterizedType
        // For Call<GeekTimeResponse<UserRightResponse>> this yields
        // GeekTimeResponse<UserRightResponse>, which becomes the body type.
        val reqType = getParameterUpperBound(0, parameterizedType)

        return when (getRawType(reqType)) {
            GeekTimeResponse::class.java -> GeekTimeResponseCallAdapter<Any>(reqType)
            String::class.java -> StringResponseCallAdapter(reqType)
            else -> null
        }
    }
}
