package org.melvotro.geekTimeKtx.network.api

import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.fission.FissionCoupon
import retrofit2.http.GET

/**
 * @description: 裂变集客相关接口
 * */
interface FissionApiService {
    /**
     * 获取用户优惠券列表
     */
    @GET("/fission/coupon/useable")
    suspend fun getFissionCoupon(): GeekTimeResponse<MutableList<FissionCoupon>>
}
