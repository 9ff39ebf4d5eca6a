package org.melvotro.geekTimeKtx.network.response.follow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *  @desc : 关注或者取关返回bean
 */
data class FollowOrCancelResponse(
    //是否成功 true代表成功
    @SerializedName("is_success")
    val success: Boolean,
    //是否是朋友(互相关注) true代表是朋友(互相关注)
    @SerializedName("is_friend")
    val friend: Boolean
) : Serializable
