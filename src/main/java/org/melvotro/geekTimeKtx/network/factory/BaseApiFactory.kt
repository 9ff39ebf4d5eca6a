/*
 * Builds one OkHttp client and one Retrofit instance per subclass, fixed to the base URL that
 * subclass passes in, and hands out cached service proxies. All construction runs in the init
 * block, which calls the three open hooks for extra interceptors, call adapter factories and
 * converter factories. Because this happens inside the superclass constructor, an override runs
 * before the subclass's own fields are initialized. getService then creates each interface proxy
 * once and reuses it.
 */
package org.melvotro.geekTimeKtx.network.factory

import com.core.apm.net.okhttp.interceptor.ApmOkHttpInterceptor

import java.util.concurrent.TimeUnit

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import org.melvotro.geekTime.framework.net.HttpLogInterceptor
import org.melvotro.geekTime.framework.net.SetTicketInterceptor
import org.melvotro.geekTimeKtx.network.adapter.BaseResponseCallAdapterFactory
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeConverterFactory
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.network.intercepter.GeekTimeHeaderInterceptor
import org.melvotro.geekTimeKtx.network.intercepter.GeekTimeWebProxyInterceptor

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

abstract class BaseApiFactory(baseUrl: String) {
    /**
     * Shared timeout for connecting, reading and writing: 12000 ms, so each phase may take up to
     * 12 seconds.
     */
    private val DEFAULT_MILLISECONDS = 12000


    /**
     * Maps each service interface class to the proxy Retrofit created for it; only getService
     * fills it.
     */
    private val cachedApi = HashMap<Class<*>, Any>()
    private val gson = GeekTimeGsonCreator.createGeekTimeGson().create()
    private var retrofit: Retrofit

    /**
     * 先构建 OkHttpClient，再构建 Retrofit，
     * 接口实例通过 getService 以动态代理方式获取，
     * 响应会经过 BaseResponseCallAdapterFactory 进行封装
     */

    init {
        // Interceptors from getInterceptors are appended after the built-in ones, and
        // LocalServerInterceptor.install receives the builder last, just before build.
        val client = OkHttpClient.Builder()
            .hostnameVerifier(DefaultHostnameVerifier())
            .connectTimeout(DEFAULT_MILLISECONDS.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(DEFAULT_MILLISECONDS.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(DEFAULT_MILLISECONDS.toLong(), TimeUnit.MILLISECONDS)
            .addInterceptor(GeekTimeHeaderInterceptor())
            .addNetworkInterceptor(HttpLogInterceptor())
            .addNetworkInterceptor(SetTicketInterceptor())
            .addInterceptor(ApmOkHttpInterceptor())
            .addInterceptor(GeekTimeWebProxyInterceptor())
            .also { clientBuilder ->
                val interceptors: List<Interceptor>? = getInterceptors()
                // A null or empty list from the hook adds nothing.
                if (!interceptors.isNullOrEmpty()) {
                    for (interceptor in interceptors) {
                        clientBuilder.addInterceptor(interceptor)
                    }
                }
            }
            .let { com.core.http.interceptor.LocalServerInterceptor.install(it) }
            .build()

        // Retrofit tries call adapter and converter factories in the order they were added, so the
        // built-in BaseResponseCallAdapterFactory and GeekTimeConverterFactory take precedence
        // over any that the hooks supply.
        val builder = Retrofit.Builder()
            .client(client)
            .addCallAdapterFactory(BaseResponseCallAdapterFactory())
            .addConverterFactory(GeekTimeConverterFactory(gson)).also { retrofitBuilder ->
                val calAdapterFactories: List<CallAdapter.Factory>? = getCalAdapterFactories()
                if (!calAdapterFactories.isNullOrEmpty()) {
                    for (factory in calAdapterFactories) {
                        retrofitBuilder.addCallAdapterFactory(factory)
                    }
                }

                val converterFactories: List<Converter.Factory>? = getConverterFactories()
                if (!converterFactories.isNullOrEmpty()) {
                    for (factory in converterFactories) {
                        retrofitBuilder.addConverterFactory(factory)
                    }
                }
            }

        // Retrofit resolves each relative endpoint path in the service interfaces against this
        // base URL.
        retrofit = builder.baseUrl(baseUrl)
            .build()
    }


    /**
     * 获取配置的CallAdapterFactory
     */
    open fun getCalAdapterFactories(): List<CallAdapter.Factory>? {
        return null
    }

    /**
     * 获取需要添加的转换器工厂提供者
     */
    open fun getConverterFactories(): List<Converter.Factory>? {
        return null
    }

    /**
     * 获取需要添加的拦截器
     */
    open fun getInterceptors(): List<Interceptor>? {
        return null
    }

    /**
     * 调用动态代理，拿到ApiService（按接口类型缓存）
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(service: Class<T>): T {
        // A repeated call with the same interface returns the same proxy instead of creating a new
        // one.
        val api: Any? = if (cachedApi.containsKey(service)) {
            cachedApi[service]
        } else {
            retrofit.create(service).apply {
                cachedApi[service] = this as Any
            }
        }
        return api as T
    }

    /**
     * Delegates every check to the platform's default HostnameVerifier, so the result matches what
     * HttpsURLConnection would decide.
     */
    class DefaultHostnameVerifier : HostnameVerifier {
        override fun verify(hostname: String, session: SSLSession): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }
}
