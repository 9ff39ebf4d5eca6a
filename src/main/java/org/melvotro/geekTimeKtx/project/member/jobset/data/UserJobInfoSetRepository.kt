/*
 * Sits between callers and UserJobInfoSetRemoteDataSource and passes each request straight
 * through. It returns the response unchanged, with no caching, mapping or error handling. Both
 * classes are singletons, so all injectors share one chain down to the API services.
 */
package org.melvotro.geekTimeKtx.project.member.jobset.data

import javax.inject.Inject
import javax.inject.Singleton

import org.melvotro.geekTimeKtx.network.request.misc.CandyRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.misc.CandyResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.AccountUserPreferenceResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.AccountUserPreferenceSaveResponse
import org.melvotro.geekTimeKtx.project.member.data.request.AccountUserPreferenceSaveRequest

@Singleton
class UserJobInfoSetRepository @Inject constructor(
    private val remoteData: UserJobInfoSetRemoteDataSource,
) {
    suspend fun accountUserPreferenceSave(request: AccountUserPreferenceSaveRequest): GeekTimeResponse<AccountUserPreferenceSaveResponse> {
        return remoteData.accountUserPreferenceSave(request)
    }

    suspend fun requestCandy(request: CandyRequest): GeekTimeResponse<CandyResponse> {
        return remoteData.requestCandy(request)
    }

    suspend fun userPreferenceList(): GeekTimeResponse<AccountUserPreferenceResponse> {
        return remoteData.userPreferenceList()
    }

    /**
     * Kept separate from userPreferenceList because it reaches a different remote list call with
     * the same response type.
     */
    suspend fun userPreferenceList2(): GeekTimeResponse<AccountUserPreferenceResponse> {
        return remoteData.userPreferenceList2()
    }
}
