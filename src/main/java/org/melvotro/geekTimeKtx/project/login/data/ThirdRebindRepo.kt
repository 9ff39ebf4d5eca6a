/*
 * Sends a third-party rebind request to the account API and returns the wrapped UserInfo response
 * unchanged, suspending the caller until the call completes.
 */
package org.melvotro.geekTimeKtx.project.login.data

import javax.inject.Inject

import org.melvotro.geekTime.bean.project.common.UserInfo
import org.melvotro.geekTimeKtx.network.api.AccountApiService
import org.melvotro.geekTimeKtx.network.factory.AccountApiFactory
import org.melvotro.geekTimeKtx.network.request.login.ThirdRebindRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

class ThirdRebindRepo @Inject constructor(private val apiFactory: AccountApiFactory) {
    /**
     * This is a getter, not a stored value, so the factory is asked for the service on every
     * access.
     */
    private val service: AccountApiService
        get() = apiFactory.getService(AccountApiService::class.java)

    suspend fun thirdRebind(thirdRebindRequest: ThirdRebindRequest): GeekTimeResponse<UserInfo> {
        return service.thirdRebind(thirdRebindRequest)
    }
}
