/*
 * Wraps one network call in a cold flow: each collection of asFlow runs createCall once and emits
 * that single response, with no local cache involved.
 */
package org.melvotro.geekTimeKtx.network.vo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

/**
 * Flow 单次网络请求的 Base 类
 */
abstract class FlowOneShotResource<ResultType> {

    abstract suspend fun createCall(): GeekTimeResponse<ResultType>

    fun asFlow(): Flow<GeekTimeResponse<ResultType>> = result

    private val result: Flow<GeekTimeResponse<ResultType>> = flow {
        val apiResultResponse = createCall()
        emit(apiResultResponse)
    }

}
