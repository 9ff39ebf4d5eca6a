/*
 * Turns a Retrofit response body into one string by reading it line by line and appending each
 * line with no separator, so every line break is dropped.
 */
package org.melvotro.geekTimeKtx.network.coverter

import java.io.BufferedReader
import java.io.InputStreamReader

import okhttp3.ResponseBody

import retrofit2.Converter

/**
 * 将响应体逐行读取后拼接为字符串返回（不保留换行符）
 */
class GeekTimeStrResponseBodyConverter : Converter<ResponseBody, String> {
    override fun convert(value: ResponseBody): String? {
        // The nested use blocks close the reader and the body even if reading throws.
        value.use {
            val reader = BufferedReader(InputStreamReader(value.byteStream()))
            reader.use {
                val result = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    result.append(line)
                }
                return result.toString()
            }
        }
    }
}
