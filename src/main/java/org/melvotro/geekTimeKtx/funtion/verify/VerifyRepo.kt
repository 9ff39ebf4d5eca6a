/*
 * A single shared repository that forwards the certification request to AccountApiService and
 * returns its GeekTimeResponse unchanged. The call is a suspend function, so it must run from a
 * coroutine.
 */
package org.melvotro.geekTimeKtx.funtion.verify

import javax.inject.Inject
import javax.inject.Singleton
import org.melvotro.geekTimeKtx.network.api.AccountApiService
import org.melvotro.geekTimeKtx.network.factory.AccountApiFactory
import org.melvotro.geekTimeKtx.network.request.verify.AccountCellPhoneCertRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.verify.AccountCellPhoneCertResponse

@Singleton
class VerifyRepo @Inject constructor(private val apiFactory: AccountApiFactory) {
    /**
     * The service is requested from the factory on every call rather than held in a field.
     */
    private fun getService(): AccountApiService = apiFactory.getService(AccountApiService::class.java)
    suspend fun accountCellPhoneCert(request: AccountCellPhoneCertRequest): GeekTimeResponse<AccountCellPhoneCertResponse> = getService().accountCellPhoneCert(request)
}
