/*
 * Serves one request as a cache-then-network Flow. Each collection reads the cached JSON stored
 * under getKey and emits it as a success. It then calls loadFromNetwork and, if the result is a
 * SuccessResponse, saves it and emits it. Any other network result is emitted only when there was
 * no cache. Subclasses supply the key, the concrete data class and the network call.
 */
package org.melvotro.geekTimeKtx.network.vo

import com.core.app.BaseApplication
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.melvotro.geekTimeKtx.db.GeekTimeDatabase
import org.melvotro.geekTimeKtx.db.HttpCachedEntity
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse

/**
 * Des: 通过flow做为协程流封装返回结果，适用于单独的接口请求
 */
abstract class FlowCachedResource<ResultType> {
    private val cachedDao = GeekTimeDatabase.getInstance(BaseApplication.getContext()).httpCachedDao()
    private val gson = GeekTimeGsonCreator.createGeekTimeGson().create()

    /**
     * The flow is cold, so every collector repeats the cache read, the network call and the save.
     */
    private val _result: Flow<GeekTimeResponse<ResultType>> = flow {

        //从本地数据库查询缓存的数据
        val cache = loadFromLocal()
        //如果本地查询到数据就从本地取数据：不管网络是否终端都先把本地缓存发送出去
        if (cache != null) {
            val response = GeekTimeResponse.success(cache)
            emit(response)
        }

        //从网络加载数据
        val response = loadFromNetwork()
        //如果返回的数据体类型不是SuccessResponse，那么数据不使用
        if (response is SuccessResponse<ResultType>) {
            saveToLocal(response)//将最新数据存储下来，保留最新数据
            emit(response)//网络数据需要提供给外界
        } else if (cache == null) {//如果本地和网络都访问不成功数据，就给外界数据结果
            emit(response)
        }
    }

    val flow: Flow<GeekTimeResponse<ResultType>>
        get() = _result

    /**
     * 获取Key键，用于区分不同的缓存
     */
    abstract fun getKey(): String

    /**
     * 获取响应数据类型Class字节码对象
     */
    abstract suspend fun getResponseClass(): Class<*>?

    /**
     * 从本地数据库加载数据
     */
    suspend fun loadFromLocal(): GeekTimeResponse<ResultType>? {
        //cachedEntity是数据库响应数据实体
        val cachedEntity = cachedDao.getHttpCached(getKey()) ?: return null

        //cachedResponse是服务器返回的响应对象
        val responseType = object : TypeToken<GeekTimeResponse<ResultType>>(){}.type
        // Because ResultType is a type parameter, this TypeToken cannot capture it, so Gson parses
        // data into its generic map or list structures rather than the real type.
        val cachedResponse = gson.fromJson<GeekTimeResponse<ResultType>>(
                cachedEntity.cachedJsonStr,
                responseType
        )

        //responseClass是获取返回接口对应的具体响应数据实体
        val jsonStr = gson.toJson(cachedResponse.data)
        val responseClass = getResponseClass()
        // data is serialised again and parsed with the subclass's class so that it gets its
        // concrete type back.
        cachedResponse.data = gson.fromJson(jsonStr, responseClass) as ResultType?
        return cachedResponse
    }

    /**
     * 从网络加载数据
     */
    abstract suspend fun loadFromNetwork(): GeekTimeResponse<ResultType>

    /**
     * 将合适的响应保存到本地
     */
    suspend fun saveToLocal(response: GeekTimeResponse<ResultType>) {
        val cachedEntity = HttpCachedEntity()
        cachedEntity.key = getKey()
        // The whole response is stored as JSON under the key, envelope included, in the same form
        // that loadFromLocal later parses.
        cachedEntity.cachedJsonStr = gson.toJson(response)
        cachedDao.insert(cachedEntity)
    }
}
