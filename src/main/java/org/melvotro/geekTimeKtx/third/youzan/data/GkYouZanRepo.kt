/*
 * Forwards the two account calls, login and token, to AccountApiService and returns the wrapped
 * GeekTimeResponse unchanged, so callers decide how to treat success or failure.
 */
package org.melvotro.geekTimeKtx.third.youzan.data

import javax.inject.Inject

import org.melvotro.geekTime.bean.third.YouResultDataBean
import org.melvotro.geekTimeKtx.network.api.AccountApiService
import org.melvotro.geekTimeKtx.network.factory.AccountApiFactory
import org.melvotro.geekTimeKtx.network.request.account.YouZanLoginRequest
import org.melvotro.geekTimeKtx.network.request.account.YouZanTokenRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

class GkYouZanRepo @Inject constructor(private val accountApiFactory: AccountApiFactory) {
    /**
     * Asks the factory for the service on every access instead of storing it in a field.
     */
    private val apiService: AccountApiService
        get() = accountApiFactory.getService(AccountApiService::class.java)

    suspend fun loginYouZan(request: YouZanLoginRequest): GeekTimeResponse<YouResultDataBean> =
        apiService.loginYouZan(request)

    suspend fun youZanToken(request: YouZanTokenRequest): GeekTimeResponse<YouResultDataBean> =
        apiService.youZanToken(request)

}
