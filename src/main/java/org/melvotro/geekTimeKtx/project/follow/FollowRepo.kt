/*
 * Follows or unfollows a user through the Horde API service: each suspend method wraps the user id
 * in a FollowUserOrCancelRequest and returns the service's response as is. Callers must run them
 * in a coroutine and handle any failure themselves.
 */
package org.melvotro.geekTimeKtx.project.follow

import javax.inject.Inject
import org.melvotro.geekTimeKtx.network.api.HordeApiService
import org.melvotro.geekTimeKtx.network.factory.HordeApiFactory
import org.melvotro.geekTimeKtx.network.request.follow.FollowUserOrCancelRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.follow.FollowOrCancelResponse

class FollowRepo @Inject constructor(private val hordeApiFactory: HordeApiFactory) {

    /**
     * Fetched from the factory on every access rather than held in a field.
     */
    private val service: HordeApiService
        get() = hordeApiFactory.getService(HordeApiService::class.java)

    //关注用户
    suspend fun followUser(userId: Int): GeekTimeResponse<FollowOrCancelResponse> {
        return service.followUser(FollowUserOrCancelRequest(userId))
    }

    //取消关注用户
    suspend fun unFollowUser(userId: Int): GeekTimeResponse<FollowOrCancelResponse> {
        return service.unFollowUser(FollowUserOrCancelRequest(userId))
    }

}
