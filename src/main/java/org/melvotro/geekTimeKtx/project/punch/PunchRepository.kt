/*
 * Passes the topic-group user-data request through to the remote data source and returns its
 * response unchanged, with no caching.
 */
package org.melvotro.geekTimeKtx.project.punch

import javax.inject.Inject
import javax.inject.Singleton
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

@Singleton
class PunchRepository @Inject constructor(private val remoteDataSource: PunchRemoteDataSource) {

    suspend fun topicGroupUserData(): GeekTimeResponse<TopicGroupUserDataResponse> {
        return remoteDataSource.topicGroupUserData()
    }
}
