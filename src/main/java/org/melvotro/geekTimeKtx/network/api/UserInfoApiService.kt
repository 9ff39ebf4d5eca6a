/*
 * Fetches the user profile with a bodiless POST, returning a nullable GeekTimeResponse that wraps
 * MineProfile.
 */
package org.melvotro.geekTimeKtx.network.api

import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.mine.MineProfile

import retrofit2.http.POST

interface UserInfoApiService {

    @POST("serv/v3/user/profile")
    suspend fun getProfile():GeekTimeResponse<MineProfile>?

}
