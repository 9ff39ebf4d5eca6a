/*
 * Forwards each user-preference and candy call unchanged to one of two injected API services and
 * returns the GeekTimeResponse as is. The preference save and both preference lists go through
 * AccountApiService, and candy goes through GeekTimeApiService. Every method is suspend, so
 * callers need a coroutine. No method catches anything, so service exceptions reach the caller.
 */
package org.melvotro.geekTimeKtx.project.member.jobset.data

import javax.inject.Inject
import javax.inject.Singleton

import org.melvotro.geekTimeKtx.network.api.AccountApiService
import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.request.misc.CandyRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.misc.CandyResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.AccountUserPreferenceResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.AccountUserPreferenceSaveResponse
import org.melvotro.geekTimeKtx.project.member.data.request.AccountUserPreferenceSaveRequest

/**
 * Singleton scope means every injection point shares this instance and its two services.
 */
@Singleton
class UserJobInfoSetRemoteDataSource @Inject constructor(
    private val accountApiService: AccountApiService,
    private val geekTimeApiService: GeekTimeApiService,
) {
    suspend fun accountUserPreferenceSave(request: AccountUserPreferenceSaveRequest): GeekTimeResponse<AccountUserPreferenceSaveResponse> {
        return accountApiService.accountUserPreferenceSave(request)
    }

    suspend fun requestCandy(request: CandyRequest): GeekTimeResponse<CandyResponse> {
        return geekTimeApiService.requestCandy(request)
    }

    suspend fun userPreferenceList(): GeekTimeResponse<AccountUserPreferenceResponse> {
        return accountApiService.userPreferenceList()
    }

    /**
     * Same return type as userPreferenceList, but it calls the service's separate
     * userPreferenceList2 endpoint.
     */
    suspend fun userPreferenceList2(): GeekTimeResponse<AccountUserPreferenceResponse> {
        return accountApiService.userPreferenceList2()
    }

}
