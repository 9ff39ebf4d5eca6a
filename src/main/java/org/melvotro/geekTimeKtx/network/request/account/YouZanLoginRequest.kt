package org.melvotro.geekTimeKtx.network.request.account

import com.google.gson.annotations.SerializedName

/**
 * @Title: YouZanLoginRequest
 * @Package org.melvotro.geekTimeKtx.network.request.account
 */
data class YouZanLoginRequest(
    val platform: String,
    @SerializedName("appid")
    val appId: String
) : java.io.Serializable
