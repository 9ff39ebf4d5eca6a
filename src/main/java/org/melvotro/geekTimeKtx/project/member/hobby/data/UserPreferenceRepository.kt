/*
 * Gives callers the preference save call and the two preference list calls by delegating each
 * straight to UserPreferenceDataSource, with no caching, mapping or error handling in between.
 */
package org.melvotro.geekTimeKtx.project.member.hobby.data

import javax.inject.Inject
import javax.inject.Singleton

import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.AccountUserPreferenceResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.AccountUserPreferenceSaveResponse
import org.melvotro.geekTimeKtx.project.member.data.request.AccountUserPreferenceSaveRequest

/**
 * Singleton scope means every injection point shares one instance, which keeps no state beyond the
 * data source reference.
 */
@Singleton
class UserPreferenceRepository @Inject constructor(private val remoteData: UserPreferenceDataSource) {
  suspend fun accountUserPreferenceSave(request: AccountUserPreferenceSaveRequest): GeekTimeResponse<AccountUserPreferenceSaveResponse> {
    return remoteData.accountUserPreferenceSave(request)
  }
  suspend fun userPreferenceList(): GeekTimeResponse<AccountUserPreferenceResponse> {
    return remoteData.userPreferenceList()
  }
  suspend fun userPreferenceList2(): GeekTimeResponse<AccountUserPreferenceResponse> {
    return remoteData.userPreferenceList2()
  }
}
