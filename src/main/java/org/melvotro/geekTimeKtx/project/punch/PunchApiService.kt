/*
 * Retrofit interface with one suspend POST call that returns group user data wrapped in
 * GeekTimeResponse. create() builds an implementation through GeekTimeApiFactory.
 */
package org.melvotro.geekTimeKtx.project.punch

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import retrofit2.http.POST

interface PunchApiService {

    /**
     * 用户小组数据接口
     */
    @POST("serv/v3/topic/group/user/data")
    suspend fun topicGroupUserData() : GeekTimeResponse<TopicGroupUserDataResponse>

    companion object{

        fun create() : PunchApiService{
            return GeekTimeApiFactory().getService(PunchApiService::class.java)
        }
    }
}
