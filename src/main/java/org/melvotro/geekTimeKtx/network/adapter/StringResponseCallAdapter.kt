/*
 * Adapts Retrofit calls with a String body by wrapping them in StringResponseCallDelegate.
 */
package org.melvotro.geekTimeKtx.network.adapter

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

class StringResponseCallAdapter(private val resultType: Type) : CallAdapter<String, Call<String>> {
    override fun adapt(call: Call<String>): Call<String> {
        return StringResponseCallDelegate(call)
    }

    override fun responseType(): Type {
        return resultType
    }
}
