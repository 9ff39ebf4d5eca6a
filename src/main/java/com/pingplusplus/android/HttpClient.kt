/*
 * Sends JSON HTTP requests off the main thread and supplies small helpers. post wraps its
 * arguments in an HttpRequest and runs it on an HttpAsyncTask. The task's doInBackground calls
 * doRequest, and its onPostExecute logs the HttpResponse and hands it to the request's callback on
 * the main thread. One shared client lives in ClientHolder, and getInstance records the
 * application context the first time it runs. sign returns a lowercase hex HMAC-SHA256 string, and
 * randomInt returns a bounded random number.
 */
package com.pingplusplus.android

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.AsyncTask
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Random
import java.util.Scanner
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.HttpsURLConnection
import kotlin.text.Charsets
import org.json.JSONArray
import org.json.JSONObject

class HttpClient(context: Context?) {

    /**
     * The object is initialised on first access, so client is built when instance or getInstance
     * is first read. It takes whatever appContext holds at that moment, which is null on the first
     * getInstance call.
     */
    object ClientHolder {
        val client = HttpClient(appContext)
    }

    val nullKey: String
        get() = "00_NULL"

    init {
        if (context != null) {
            init(context)
        }
    }

    fun init(context: Context?) {

    }

    /**
     * Carries a request from post to the background task. method decides whether a body is
     * written, and callback receives the response.
     */
    inner class HttpRequest(val url: String?, val data: Any?, val method: String, val headers: Map<String, String>?, val callback: HttpCallback?)

    /**
     * Returns at once. With a null callback, the response is only logged.
     */
    @JvmOverloads
    fun post(url: String?, data: Any?, headers: Map<String, String>?, callback: HttpCallback? = null) {
        HttpAsyncTask().execute(HttpRequest(url, data, "POST", headers, callback))
    }

    companion object {

        private var appContext: Context? = null

        @JvmStatic
        val instance: HttpClient
            get() = ClientHolder.client

        /**
         * Only the first call, while appContext is still null, stores the application context of
         * the given one and passes it to init. Later calls just return the shared client.
         */
        @JvmStatic
        fun getInstance(context: Context): HttpClient {
            val client = ClientHolder.client
            if (appContext == null) {
                appContext = context.applicationContext
                client.init(appContext)
            }
            return client
        }

        /**
         * A missing package makes getPackageInfo throw NameNotFoundException. That is logged, and
         * packageInfo stays null, so the result is false.
         */
        fun isPackageInstalled(context: Context, packageName: String): Boolean {
            var packageInfo: PackageInfo? = null
            try {
                packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                PingppLog.e(e)
            }

            return packageInfo != null
        }

        @Throws(IOException::class)
        private fun readStream(`is`: InputStream): String {

            val scanner = Scanner(`is`, "UTF-8").useDelimiter("\\A")
            val result = if (scanner.hasNext()) scanner.next() else ""
            `is`.close()
            return result
        }

        /**
         * The result lies in [start, end) because nextInt excludes its bound, so randomInt(1000,
         * 9999) yields 1000 to 9998. end must exceed start, or nextInt throws.
         */
        fun randomInt(start: Int, end: Int): Int {
            return Random().nextInt(end - start) + start
        }

        /**
         * Runs synchronously on the calling thread. A malformed URL, a failed openConnection or an
         * IOException while sending or reading is logged and returns null. Any status code that
         * was read, including 4xx and 5xx, returns a response.
         */
        fun doRequest(request: HttpRequest): HttpResponse? {
            //parse params//
            val url = request.url
            val data: Any? = request.data
            val method = request.method
            val headers = request.headers

            //init url connection//
            var u: URL? = null
            try {
                u = URL(url)
            } catch (e: MalformedURLException) {
                PingppLog.e(e)
            }

            if (u == null) {
                return null
            }

            var con: HttpURLConnection? = null
            try {
                if (u.protocol == "https") {
                    con = u.openConnection() as HttpsURLConnection
                } else {
                    con = u.openConnection() as HttpURLConnection
                }
            } catch (e: IOException) {
                PingppLog.e(e)
            }

            if (con == null) {
                return null
            }

            // A timeout surfaces as an IOException and therefore as a null result.
            con.connectTimeout = 5000
            con.readTimeout = 5000
            con.useCaches = false

            //set headers//
            for ((key, value) in headers.orEmpty()) {
                con.setRequestProperty(key, value)
            }
            for ((key, value) in headers.orEmpty()) {
                con.setRequestProperty(key, value)
            }

            try {
                con.requestMethod = method
                // Only POST writes a body. A String is sent unchanged, a Map becomes a JSON object
                // and a List becomes a JSON array. Anything else, null included, sends "{}". This
                // Content-Type is set after the caller's headers, so it replaces any given there.
                if (method == "POST") {
                    con.doOutput = true
                    con.setRequestProperty("Content-Type", "application/json; charset=utf-8")

                    //serialize data//
                    var content = "{}"
                    if (data is String) {
                        content = data
                    } else if (data is Map<*, *>) {
                        content = JSONObject((data as Map<*, *>?)!!).toString()
                    } else if (data is List<*>) {
                        content = JSONArray((data as List<*>?)!!).toString()
                    }

                    var os: OutputStream? = null
                    try {
                        os = con.outputStream
                        os.write(content.toByteArray(charset("UTF-8")))
                    } finally {
                        os?.close()
                    }
                }

                val responseCode = con.responseCode
                // Codes 200 to 299 read the input stream and any other code reads the error
                // stream. If that stream is null, the body is "".
                val stream: InputStream? = if (responseCode >= 200 && responseCode < 300) {
                    con.inputStream
                } else {
                    con.errorStream
                }
                // read body
                val body = if (stream == null) "" else readStream(stream)
                val header = con.headerFields
                val requestCallback = request.callback
                return HttpResponse(responseCode, body, header, requestCallback)
            } catch (e: IOException) {
                PingppLog.e(e)
            } finally {
                // Runs on every exit, including the return inside try.
                con.disconnect()
            }

            return null
        }

        @JvmStatic
        @Throws(InvalidKeyException::class)
        fun sign(inStr: String): String? {
            var returnStr: String? = null
            try {
                val key = "YOUR_HMAC_SHA256_KEY"
                val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256")
                val mac = Mac.getInstance("HmacSHA256")
                mac.init(keySpec)
                val rawHmac = mac.doFinal(inStr.toByteArray(Charsets.UTF_8))

                // Convert to hex string
                val sb = StringBuilder()
                for (n in rawHmac) {
                    // Each byte is padded to two hex digits, so 0x0A gives "0a" rather than "a",
                    // and the 32-byte digest becomes 64 characters.
                    if ((n.toInt() and 0xFF) < 0x10) sb.append("0")
                    sb.append(Integer.toHexString(n.toInt() and 0xFF))
                }
                returnStr = sb.toString()
            } catch (e: NoSuchAlgorithmException) {
                PingppLog.e(e)
            } catch (e: UnsupportedEncodingException) {
                PingppLog.e(e)
            }

            return returnStr
        }

        class HttpAsyncTask : AsyncTask<HttpRequest, Void, HttpResponse>() {

            public override fun doInBackground(vararg params: HttpRequest): HttpResponse? {
                val request = params[0]
                return doRequest(request)
            }

            /**
             * A null response, from any failure in doRequest, is only logged, and the callback is
             * not called.
             */
            public override fun onPostExecute(response: HttpResponse?) {
                if (response != null) {
                    PingppLog.e("status code: " + response.statusCode)
                    PingppLog.e(response.body)
                    if (response.callback != null) {
                        response.callback!!.onResponse(response)
                    }
                } else {
                    PingppLog.d("response is null")
                }
            }
        }
    }
}
