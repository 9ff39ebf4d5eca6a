/*
 * Describes one free card: its expiry, days left and two display flags, plus a server time the
 * caller can store.
 */
package org.melvotro.geekTimeKtx.network.response.misc

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * servTime has no SerializedName, so Gson reads it from a key literally named servTime; being a
 * var, it can also be set after parsing.
 */
data class FreeCard(
    //免费误课卡过期时间
    @SerializedName("expire_time")
    val expireTime: Long? = 0,
    //免费领取卡剩余天数
    @SerializedName("left_days")
    val leftDays: Int? = 0,
    //是否在顶部显示tips
    @SerializedName("is_show_tip")
    var isShowTip: Boolean? = false,
    //是否能够领取
    @SerializedName("is_can_get")
    var isCanGet: Boolean? = false,
    var servTime: Long? = 0   //记录服务器当前时间
) : Serializable {

    // servTime is not part of the string form
    override fun toString(): String =
        "FreeCard(expireTime=$expireTime, leftDays=$leftDays, isShowTip=$isShowTip, isCanGet=$isCanGet)"
}
