/*
 * Specializes the cached flow for GeekTimeResponse, keeping each response as Gson JSON in the
 * database HTTP cache table under cachedKey(). Only a SuccessResponse counts as success. The base
 * flow calls loadFromLocal first, then createCall, and calls saveLocal only after a success.
 */
package org.melvotro.geekTimeKtx.network.vo

import android.content.Context
import com.core.app.BaseApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.melvotro.geekTimeKtx.db.GeekTimeDatabase
import org.melvotro.geekTimeKtx.db.HttpCachedDao
import org.melvotro.geekTimeKtx.db.HttpCachedEntity
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse

/**
 * Flow 预取网络请求数据的缓存Base类
 */
abstract class FlowResponseCachedResource<ResultType>
    : BaseFlowCachedResource<GeekTimeResponse<ResultType>>() {

    private val httpCachedDao : HttpCachedDao
    private val gson: Gson
    /**
     * Both dependencies come from the application context and the shared Gson instance, so
     * BaseApplication must be ready before any subclass is constructed.
     */
    init {
        val context: Context = BaseApplication.getContext()
        httpCachedDao = GeekTimeDatabase.getInstance(context).httpCachedDao()
        gson = GeekTimeGsonCreator.getGsonInstance()
    }

    final override fun isSuccess(result: GeekTimeResponse<ResultType>): Boolean {
        return result is SuccessResponse
    }

    final override suspend fun loadFromLocal(): GeekTimeResponse<ResultType>? {
        val cached = httpCachedDao.getHttpCached(cachedKey())
        return cached?.let {
            // ResultType is erased at runtime, so data parsed through this token is not the
            // concrete class. Serializing it again and parsing with getDataType() gives the real
            // type.
            val listType: Type = object : TypeToken<GeekTimeResponse<ResultType>>() {}.type
            val response : GeekTimeResponse<ResultType> = gson.fromJson(cached.cachedJsonStr, listType)
            val json = gson.toJson(response.data) //先反序列化在序列化为String
            response.data = gson.fromJson(json, getDataType()) as ResultType
            response

        }
    }

    abstract suspend fun getDataType() : Class<*>?

    final override suspend fun saveLocal(result: GeekTimeResponse<ResultType>) {
        val cached = HttpCachedEntity()
        cached.key = cachedKey()
        cached.cachedJsonStr = gson.toJson(result)
        httpCachedDao.updateHttpCached(cached)
    }

}
