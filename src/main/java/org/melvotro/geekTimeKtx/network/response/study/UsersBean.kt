/*
 * Holds a user's avatar and nickname, with the JSON key nick_name mapped onto the camel-case
 * nickName field.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UsersBean(
    @SerializedName("avatar")
    val avatar: String,
    // 用户昵称	string
    @SerializedName("nick_name")
    val nickName: String
): Serializable
