/*
 * Fetches the mine profile through a UserInfoApiService from GeekTimeApiFactory, looked up on
 * every call, with no cache or state of its own.
 */
package org.melvotro.geekTimeKtx.project.mine.data

import javax.inject.Inject
import org.melvotro.geekTimeKtx.network.api.UserInfoApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.mine.MineProfile

class ProfileRepo @Inject constructor(
    private val apiFactory: GeekTimeApiFactory
) {

    private fun apiService(): UserInfoApiService =
        apiFactory.getService(UserInfoApiService::class.java)

    /**
     * The return type is nullable, so callers must handle a null response.
     */
    suspend fun getProfile(): GeekTimeResponse<MineProfile>? {
        return apiService().getProfile()
    }

}
