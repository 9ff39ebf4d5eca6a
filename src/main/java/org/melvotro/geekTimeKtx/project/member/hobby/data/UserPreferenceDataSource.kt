/*
 * Wraps the injected AccountApiService as the remote source for preference data. Each suspend
 * method makes one service call and returns its GeekTimeResponse unchanged, and nothing is caught
 * here, so any exception from a call reaches the suspending caller.
 */
package org.melvotro.geekTimeKtx.project.member.hobby.data

import javax.inject.Inject
import javax.inject.Singleton

import org.melvotro.geekTimeKtx.network.api.AccountApiService
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.AccountUserPreferenceResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.AccountUserPreferenceSaveResponse
import org.melvotro.geekTimeKtx.project.member.data.request.AccountUserPreferenceSaveRequest

@Singleton
class UserPreferenceDataSource @Inject constructor(private val accountApiService: AccountApiService) {
  suspend fun accountUserPreferenceSave(request: AccountUserPreferenceSaveRequest): GeekTimeResponse<AccountUserPreferenceSaveResponse> {
    return accountApiService.accountUserPreferenceSave(request)
  }
  suspend fun userPreferenceList(): GeekTimeResponse<AccountUserPreferenceResponse> {
    return accountApiService.userPreferenceList()
  }
  /**
   * Returns the same response type as userPreferenceList but through a separate service call, so
   * callers choose which one to use.
   */
  suspend fun userPreferenceList2(): GeekTimeResponse<AccountUserPreferenceResponse> {
    return accountApiService.userPreferenceList2()
  }
}
