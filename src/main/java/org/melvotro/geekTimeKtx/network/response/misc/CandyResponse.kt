/*
 * Carries the free-card entry response: a show flag, the server time and an optional card.
 */
package org.melvotro.geekTimeKtx.network.response.misc

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and absent keys keep
 * these defaults; an explicit JSON null still gives null.
 */
data class CandyResponse(
    //是否显示免费卡入口
    @SerializedName("is_show")
    val isShow: Boolean? = false,
    //服务器当前时间
    @SerializedName("serv_time")
    val servTime: Long? = 0,
    //免费卡信息
    @SerializedName("free_card")
    val freeCard: FreeCard? = null
) : Serializable
