/*
 * Holds a user's uid, nickname, avatar string and isPvip flag, mapping snake_case JSON keys such
 * as nick_name and is_pvip to camelCase properties.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserInfoBean(
    @SerializedName("uid")
    val uid: Int,
    @SerializedName("nick_name")
    val nickName: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("is_pvip")
    val isPvip: Boolean
) : Serializable
