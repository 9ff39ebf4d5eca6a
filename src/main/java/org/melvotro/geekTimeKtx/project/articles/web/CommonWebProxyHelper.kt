/*
 * Bridges requests from a web page to the app's web proxy API and sends each answer back through a
 * CompletionHandler. proxy parses the request JSON into a string map. It then either calls the API
 * once, or, when the request's cached flag is true, collects a flow from a cached-resource wrapper
 * keyed per user and sends back every string it emits. Work runs on one dedicated thread under a
 * main-thread scope, and each answer is handed back on the main thread. Failed article and column
 * answers are replaced by offline copies when one exists, and release tears down the scope and the
 * thread.
 */
package org.melvotro.geekTimeKtx.project.articles.web

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.core.util.MD5Utils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import org.melvotro.geekTimeKtx.network.api.WebProxyApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.vo.FlowStrCachedResource
import org.melvotro.geekTimeKtx.project.articles.audio.ArticleDownloadHelper
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

/**
 * 职责：
 * 1、直接调用Api接口 ，返回String
 * 2、先返回缓存数据，然后进行http请求，返回Flow<String>
 *
 */
class CommonWebProxyHelper {
    companion object {
        /**
         * Used as the cache-key prefix when nobody is logged in or the stored uid is null or
         * empty, so all such users share one set of entries.
         */
        const val EMPTY_UID = "guest"
    }

    /**
     * All proxy coroutines start and resume on this one thread, except the blocks moved to
     * Dispatchers.Main; release closes it.
     */
    private var context = newSingleThreadContext("web-proxy-thread")
    private val mainScope = MainScope()
    private val apiFactory = GeekTimeApiFactory()

    private fun doProxy(map: Map<String, String>): Flow<String> =
        object : FlowStrCachedResource() {
            override fun cachedKey(): String {
                return generateWebProxyCachedKey(
                    "${map["host"]}${map["path"]}_${map["requestBody"]}"
                )
            }

            override suspend fun createCall(): String {
                return apiService().webProxy(map.toMutableMap())
            }
        }.asFlow()

    fun generateWebProxyCachedKey(requestUrl: String): String {
        val uid = if (BaseFunction.isLogin(BaseApplication.getContext())) {
            BaseFunction.uid

        } else {
            EMPTY_UID
        }
        // A logged-in user whose uid is null or empty also gets the guest prefix.
        val key = if (uid.isNullOrEmpty()) {
            EMPTY_UID
        } else {
            uid
        }
        return MD5Utils.getMD5String("${key}_$requestUrl")
    }

    fun checkIsArticle(requestMap: Map<String, String>) =
        "${requestMap["host"]}${requestMap["path"]}" == "https://app.example/serv/v1/article"


    fun getArticleIdIfIsArticle(requestMap: Map<String, String>): Long? {
        return try {
            // A missing id yields 0 rather than null; null comes only when the body cannot be
            // parsed as JSON.
            JSONObject(requestMap["requestBody"]).optLong("id")
        } catch (e: Exception) {
            null
        }
    }

    fun checkIsV1Column(requestMap: Map<String, String>) =
        "${requestMap["host"]}${requestMap["path"]}" == "https://app.example/serv/v1/column/intro"


    fun getColumnIdIfIsV1Column(requestMap: Map<String, String>): Int? {
        return try {
            JSONObject(requestMap["requestBody"]).optInt("cid")
        } catch (e: Exception) {
            null
        }
    }

    private fun getWebRequestMap(any: Any): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        val jsonObj = JSONObject(any.toString())
        map["host"] = jsonObj.optString("host")
        map["path"] = jsonObj.optString("path")
        // A missing cached field becomes "false", so proxy takes the direct path.
        map["cached"] = jsonObj.optBoolean("cached").toString()
        map["method"] = jsonObj.optString("method")
        map["custom_headers"] = jsonObj.optJSONObject("custom_headers").toString()
        map["requestBody"] = jsonObj.optJSONObject("requestBody").toString()
        return map
    }

    /**
     * Example: {"status":200,"data":{"code":0,"msg":"ok"}} passes; a blank msg, another code or a
     * missing data object fails, the last through the caught exception.
     */
    fun isSuccess(result: String): Boolean {
        return try {
            val jsonObject = JSONObject(result)
            val status = jsonObject.optInt("status")
            val dataObj = jsonObject.optJSONObject("data")
            val code: Int = dataObj.optInt("code")
            val msg = dataObj.optString("msg")
            status == 200 && code == 0 && !msg.isNullOrEmpty() && !msg.isBlank()
        } catch (e: Exception) {
            false
        }
    }

    fun apiService(): WebProxyApiService = apiFactory.getService(WebProxyApiService::class.java)


    /**
     * 参数request 是web 的 H5传递过来调用方法的所有参数
     * 根据不同 host 、path，执行不同的逻辑
     */
    fun proxy(request: Any, callback: CompletionHandler<String>) {
        // Any failure in the launched work completes the callback with no value, posted on the
        // main scope.
        mainScope.launch(context + CoroutineExceptionHandler { _, _ ->
            mainScope.launch { callback.complete() }
        }) {
            val requestMap = getWebRequestMap(request)

            val cachedFlag = requestMap["cached"]
            if ("true" == cachedFlag) {
                doProxy(map = getWebRequestMap(request))
                    .collect { result ->
                        //回写到web
                        withContext(Dispatchers.Main) {
                            // Offline fallback applies only to the article and column endpoints,
                            // and only when the answer fails isSuccess; an empty or null offline
                            // copy leaves the network answer in place.
                            if (checkIsArticle(requestMap) && !isSuccess(result)) {
                                val offlineResult =
                                    ArticleDownloadHelper.getOfflineArticleResult(
                                        getArticleIdIfIsArticle(
                                            requestMap
                                        )
                                    )
                                if (!offlineResult.isNullOrEmpty()) {
                                    callback.complete(offlineResult)
                                } else {
                                    callback.complete(result)
                                }
                            } else if (checkIsV1Column(requestMap) && !isSuccess(result)) {
                                val offlineResult =
                                    ArticleDownloadHelper.getOfflineV1ColumnResult(
                                        getColumnIdIfIsV1Column(
                                            requestMap
                                        )
                                    )
                                if (!offlineResult.isNullOrEmpty()) {
                                    callback.complete(offlineResult)
                                } else {
                                    callback.complete(result)
                                }
                            } else {
                                callback.complete(result)
                            }

                        }
                    }
            } else {
                withContext(Dispatchers.Main) {
                    // Uncached requests skip both the cache and the offline fallback; the API call
                    // is made inside the main-thread context and its string goes back unchanged.
                    callback.complete(apiService().webProxy(requestMap.toMutableMap()))
                }
            }

        }

    }

    fun release() {
        // Cancels running proxy work and closes the thread used by proxy.
        mainScope.cancel()
        // After this, coroutines launched by proxy on the cancelled scope do not run, so call it
        // only once the helper is no longer used.
        context.close()
    }
}
