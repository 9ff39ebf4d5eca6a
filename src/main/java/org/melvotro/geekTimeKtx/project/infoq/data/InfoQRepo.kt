/*
 * Repository that fetches the InfoQ channel list through InfoQApiService, taken from the injected
 * InfoQApiFactory.
 */
package org.melvotro.geekTimeKtx.project.infoq.data

import javax.inject.Inject
import org.melvotro.geekTimeKtx.network.api.InfoQApiService
import org.melvotro.geekTimeKtx.network.factory.InfoQApiFactory
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.infoq.InfoQLevel1Bean

class InfoQRepo @Inject constructor(
    private val apiFactory: InfoQApiFactory,
) {
    /**
     * Asks the factory for the service on every call instead of keeping it in a field.
     */
    private fun apiService() = apiFactory.getService(InfoQApiService::class.java)

    suspend fun getChannelList(): GeekTimeResponse<List<InfoQLevel1Bean>> {
        return apiService().getChannelList()
    }
}
