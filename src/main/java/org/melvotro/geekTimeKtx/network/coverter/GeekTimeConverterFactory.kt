/*
 * Supplies Retrofit's body converters from one Gson instance. Requests of any type are serialized
 * through their Gson adapter. Responses go to a plain-text converter for String and to
 * GeekTimeResponseBodyConverter for everything else.
 */
package org.melvotro.geekTimeKtx.network.coverter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 极客专用 gson 解析
 */
class GeekTimeConverterFactory(private val gson: Gson) : Converter.Factory() {

    @Suppress("UNCHECKED_CAST")
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val adapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(type))
        // The unchecked cast lets the wildcard adapter be passed where an adapter of Any is
        // expected; returning non-null claims every request type.
        return GsonRequestBodyConverter(gson,adapter as TypeAdapter<Any>)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // 直接返回 String 的情况
        val typeToken: TypeToken<String> = object : TypeToken<String>() {}
        val adapter: TypeAdapter<*>
        // Both branches return non-null, so this factory claims every response type and Retrofit
        // never asks later factories. A String or String? return type matches the first branch.
        return if (TypeToken.get(type).toString() == typeToken.toString()) {
            GeekTimeStrResponseBodyConverter()
        } else {
            adapter = gson.getAdapter(TypeToken.get(type))
            GeekTimeResponseBodyConverter(gson, adapter)
        }
    }

}
