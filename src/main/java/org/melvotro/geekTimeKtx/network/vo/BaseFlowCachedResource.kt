package org.melvotro.geekTimeKtx.network.vo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Flow 预取网络请求数据的缓存Base类
 */
abstract class BaseFlowCachedResource<ResultType> {

    abstract suspend fun createCall(): ResultType

    open suspend fun loadFromLocal(): ResultType? = null

    fun asFlow(): Flow<ResultType> = result

    /**
     * Cold flow: each collector reloads the cache and repeats the call. It emits the cached value
     * first, then a successful response. A failure is emitted only when there was no cache.
     */
    open val result: Flow<ResultType> = flow {
        // 从本地取缓存
        val  cachedResult = loadFromLocal()
        if (cachedResult != null) {
            emit(cachedResult)  // First try to send the local data if it exists
        }

        val apiResultResponse = createCall()
        if (isSuccess(apiResultResponse)) {
            saveLocal(apiResultResponse)
            emit(apiResultResponse)
        } else {
            // if there is no local data
            if (cachedResult == null) {
                emit(apiResultResponse)
            }
        }

    }

    /**
     * With this default, saveLocal never runs and a response reaches the collector only when no
     * cache exists.
     */
    open fun isSuccess(result: ResultType): Boolean = false

    open suspend fun saveLocal(result: ResultType) {}

    /**
     * 缓存 key
     */
    abstract fun cachedKey() : String

}
