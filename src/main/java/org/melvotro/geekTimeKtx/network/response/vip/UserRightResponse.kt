/*
 * Top-level rights reply: the rights list, server time from "now", a tag mapped by its field name,
 * and pvip benefits.
 */
package org.melvotro.geekTimeKtx.network.response.vip

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserRightResponse(
        @SerializedName("list") val rights: List<UserRightEntity>,

        //当前时间
        @SerializedName("now") var serverTime: Long = 0,
        val tag: UserTagEntity,
        @SerializedName("pvip") val userPVipBenefits: UserPVipBenefits

) : Serializable
