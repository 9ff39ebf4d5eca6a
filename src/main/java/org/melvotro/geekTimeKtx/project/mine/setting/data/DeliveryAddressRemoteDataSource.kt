/*
 * Thin suspend wrappers over two injected API services, for reading and updating the account user
 * and for downloading the area JSON as raw content. The injector shares one singleton instance of
 * this class.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.data

import javax.inject.Inject
import javax.inject.Singleton

import org.melvotro.geekTimeKtx.network.api.AccountApiService
import org.melvotro.geekTimeKtx.network.api.LoadJsonApiService

@Singleton
class DeliveryAddressRemoteDataSource @Inject constructor(
    private val accountApiService: AccountApiService,
    private val loadJsonApiService: LoadJsonApiService) {
    suspend fun accountUser() =  accountApiService.accountUser()
    suspend fun accountUserUpdate(map: Map<String, Any>) = accountApiService.accountUserUpdate(map)
    /**
     * Returns the raw body, which may be null; the repository parses its 'data' array itself.
     */
    suspend fun loadCities() = loadJsonApiService.loadJsonContent("http://static.example/files/resource/data/commonAreas.json")
}
