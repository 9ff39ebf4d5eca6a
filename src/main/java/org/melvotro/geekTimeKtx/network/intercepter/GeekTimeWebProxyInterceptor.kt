/*
 * Turns a request marked with the WEB-PROXY header into a real call. The target host, path,
 * method, body and optional extra headers travel as query parameters of the marked URL, and
 * intercept rebuilds the request from them. getQueryParams does the parsing. intercept checks the
 * required keys, strips the marker header, and then either sends a JSON body for POST or expands
 * the JSON body into query parameters for GET. Unmarked requests, incomplete ones and other
 * methods pass through unchanged.
 */
package org.melvotro.geekTimeKtx.network.intercepter

import com.google.gson.reflect.TypeToken
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * <服务代理转发器>
 */
class GeekTimeWebProxyInterceptor : Interceptor {
    /**
     * Only the text after the first '?' is read. Pairs are split on '&' and then on '=', with both
     * sides URL-decoded, and a pair with no '=' maps to an empty value. Repeated keys collect in
     * order, so a=1&a=2 gives a -> [1, 2].
     */
    private fun getQueryParams(url: String): Map<String, List<String>> {
        try {
            val params = HashMap<String, MutableList<String>>()
            val splitUrl: List<String?> =
                url.split("\\?".toRegex())
            if (splitUrl.size > 1) {
                val queryParams: List<String> =
                    splitUrl[1]!!.split("&".toRegex())
                for (queryParam in queryParams) {
                    val pair: List<String> = queryParam.split("=")
                    val key = URLDecoder.decode(pair[0], "UTF-8")
                    var value = ""
                    if (pair.size > 1) {
                        value = URLDecoder.decode(pair[1], "UTF-8")
                    }
                    var values = params[key]
                    if (values == null) {
                        values = ArrayList()
                        params[key] = values
                    }
                    values.add(value)
                }
            }
            return params
        } catch (e: UnsupportedEncodingException) {
            // UTF-8 is a charset every JVM must support, so this path is treated as impossible.
            throw AssertionError(e)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val headerStr = originRequest.headers.toString()
        // The match is on the rendered header text, so the name and value must appear exactly as
        // WEB_PROXY spells them.
        if (headerStr.contains(WEB_PROXY)) {
            val queryParams = getQueryParams(originRequest.url.toString())
            if (queryParams == null || queryParams["requestBody"] == null || queryParams["requestBody"]!![0] == null || queryParams["method"] == null || queryParams["method"]!![0] == null || queryParams["host"] == null || queryParams["host"]!![0] == null || queryParams["path"] == null || queryParams["path"]!![0] == null) {
                return chain.proceed(originRequest)
            }
            val body = queryParams["requestBody"]!![0]
            val method = queryParams["method"]!![0]
            val host = queryParams["host"]!![0]
            val path = queryParams["path"]!![0]
            var headers: String? = null
            if (queryParams["custom_headers"] != null) {
                headers = queryParams["custom_headers"]!![0]
            }
            // This is plain string joining: host H and path /p give H/p, so path has to supply its
            // own leading slash.
            val targetUrl = host + path
            val request: Request.Builder = originRequest.newBuilder()
            // Drops the marker by name, using the part of WEB_PROXY before the colon, so it is not
            // forwarded to the target.
            request.removeHeader(WEB_PROXY.substringBefore(":").trim()) // 置空
            if (headers != null) {
                // custom_headers holds a JSON object, and each entry with a non-null value is
                // appended as a header.
                val type = object : TypeToken<HashMap<String?, String?>?>() {}.type
                val mHashMap: Map<String, String> =
                    GeekTimeGsonCreator.gsonInstance
                        .fromJson(headers, type)
                for (key in mHashMap.keys) {
                    if (mHashMap[key] != null) {
                        request.addHeader(key, mHashMap[key]!!)
                    }
                }
            }
            return when (method) {
                "POST" -> {
                    request.method(
                        method, body.toRequestBody(
                            "application/json; charset=UTF-8".toMediaType()
                        )
                    )
                    request.url(targetUrl)
                    chain.proceed(request.build())
                }
                "GET" -> {
                    request.url(targetUrl)
                    val req = request.build()
                    val newUrlBuilder = req.url.newBuilder()
                    val type = object : TypeToken<HashMap<String?, Any?>?>() {}.type
                    val mHashMap: Map<String, Any> =
                        GeekTimeGsonCreator.gsonInstance
                            .fromJson(body, type)
                    for (key in mHashMap.keys) {
                        // Each value is sent through toString, so nested JSON objects or arrays
                        // end up in their Java string form rather than as JSON.
                        newUrlBuilder.addQueryParameter(key, mHashMap[key].toString())
                    }
                    chain.proceed(req.newBuilder().url(newUrlBuilder.build()).build())
                }
                else -> chain.proceed(originRequest)
            }
        }
        return chain.proceed(originRequest)
    }

    companion object {
        const val WEB_PROXY = "WEB-PROXY: true"
    }
}
