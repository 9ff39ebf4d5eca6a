/*
 * Declares the Retrofit contract for following and unfollowing a user. Both suspend methods POST
 * the same FollowUserOrCancelRequest body to sibling serv/v1/follower paths and parse the reply as
 * FollowOrCancelResponse.
 */
package org.melvotro.geekTimeKtx.network.api

import org.melvotro.geekTimeKtx.network.request.follow.FollowUserOrCancelRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.follow.FollowOrCancelResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface HordeApiService {

    @POST("serv/v1/follower/follower_user")
    suspend fun followUser(@Body followRrCancelRequest: FollowUserOrCancelRequest) : GeekTimeResponse<FollowOrCancelResponse>

    @POST("serv/v1/follower/follower_user_cancel")
    suspend fun unFollowUser(@Body followRrCancelRequest: FollowUserOrCancelRequest) : GeekTimeResponse<FollowOrCancelResponse>
}
