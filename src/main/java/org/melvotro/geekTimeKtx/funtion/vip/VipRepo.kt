/*
 * Issues VIP-related requests through the GeekTimeApiService obtained from GeekTimeApiFactory. It
 * returns each result as a GeekTimeResponse, so callers branch on the response type instead of
 * catching exceptions. This depends on the call adapters registered with that factory.
 */
package org.melvotro.geekTimeKtx.funtion.vip

import javax.inject.Inject
import javax.inject.Singleton

import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.vip.UserRightRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.vip.UserRightResponse
import org.melvotro.geekTimeKtx.network.response.vip.UserRightsHistoryResponse
import org.json.JSONArray

/**
 * vip相关的请求
 */
@Singleton
class VipRepo @Inject constructor(
    private val apiFactory: GeekTimeApiFactory
) {

    /**
     * The getter asks the factory again on every access; nothing is cached in this class.
     */
    private val service: GeekTimeApiService
        get() = apiFactory.getService(GeekTimeApiService::class.java)


    /**
     * 获取用户权益信息
     */
    suspend fun getUserRights(request: JSONArray): GeekTimeResponse<UserRightResponse> {
        // The caller's array is passed through unchanged inside a UserRightRequest, together with
        // the flag true.
        return service.getUserRights(UserRightRequest(request, true))
    }

    /**
     * 获取用户权益的历史信息
     */
    suspend fun getUserRightsHistory(): GeekTimeResponse<UserRightsHistoryResponse> {
        return service.getUserRightsHistory()
    }
}
