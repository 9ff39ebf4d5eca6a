/*
 * Groups an activity flag with its ActivityContent and a numeric coupon status with its
 * CoupunContent, with Gson mapping the snake_case keys.
 */
package org.melvotro.geekTimeKtx.network.response.fav

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FavCoupunResponse(
    @SerializedName("has_activity")
    val hasActivity:Boolean,
    val activity:ActivityContent,
    @SerializedName("coupon_status")
    val couponStatus:Long,
    val coupon:CoupunContent
):Serializable
