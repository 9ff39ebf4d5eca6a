package org.melvotro.geekTimeKtx.network.request.account

import com.google.gson.annotations.SerializedName

/**
 * @Title: YouZanTokenRequest
 * @Package org.melvotro.geekTimeKtx.network.request.account
 */
data class YouZanTokenRequest(
    val platform: String,
    @SerializedName("appid")
    val appId: String
) : java.io.Serializable
