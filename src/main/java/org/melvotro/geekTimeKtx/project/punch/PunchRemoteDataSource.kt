/*
 * Fetches whether the user has a topic group by delegating straight to the injected API service,
 * with no mapping or caching.
 */
package org.melvotro.geekTimeKtx.project.punch

import javax.inject.Inject
import javax.inject.Singleton
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

@Singleton
class PunchRemoteDataSource @Inject constructor(private val apiService: PunchApiService) {
    suspend fun topicGroupUserData(): GeekTimeResponse<TopicGroupUserDataResponse> {
        return apiService.topicGroupUserData()
    }
}
