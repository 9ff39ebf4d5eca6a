package org.melvotro.geekTimeKtx.network.response.bubble

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// {
//     "has_award": true,
//     "has_accept":true,
//     "type": "coupon",
//     "coupon":{}
// }
data class AwardEntity(
    @SerializedName("has_award")
    val hasAward: Boolean,
    @SerializedName("has_accept")
    val hasAccept: Boolean,
    val type: String,
    val coupon: CouponEntity?
):Serializable
