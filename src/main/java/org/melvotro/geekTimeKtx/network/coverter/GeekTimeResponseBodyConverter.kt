/*
 * Parses a body with the given Gson adapter and rewraps a GeekTimeResponse result through
 * GeekTimeResponse.error or GeekTimeResponse.success according to its code and error fields. Other
 * results pass through unchanged.
 */
package org.melvotro.geekTimeKtx.network.coverter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader

import okhttp3.ResponseBody

import org.melvotro.geekTimeKtx.framework.utils.CloseUtils
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

import retrofit2.Converter

class GeekTimeResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {

    companion object {
        const val RESUT_OK = "0"
    }

    @Suppress("UNCHECKED_CAST")
    override fun convert(value: ResponseBody): T? {
        var jsonReader: JsonReader? = null
        var result = try {
            jsonReader = gson.newJsonReader(value.charStream())
            // fromJson这里会出现 IO 异常
            adapter.read(jsonReader)
        } finally {
            // Runs whether or not reading throws, handing both the body and the reader to
            // CloseUtils.
            CloseUtils.closeIOQuietly(value, jsonReader)
        }

        result = if (result is GeekTimeResponse<*>) {
            // Code "0" with data goes to success. Code "5" with error.code set goes to error. Code
            // "5" with no error object still goes to success.
            if (null == result.data || result.code != RESUT_OK) {
                //处理抛出异常
                if (result.error != null && result.error!!.code != null) {
                    val r = GeekTimeResponse.error(result)
                    r as T
                } else {
                    GeekTimeResponse.success(result) as T
                }
            } else {
                GeekTimeResponse.success(result) as T
            }
        } else {
            // A null parse result is not a GeekTimeResponse, so null is returned as is.
            result
        }
        return result
    }

}
