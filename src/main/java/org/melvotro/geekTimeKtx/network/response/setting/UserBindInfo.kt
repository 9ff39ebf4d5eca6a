/*
 * Describes one platform binding of a user. Gson maps the JSON keys type, nickname and uniqid onto
 * properties with different names, so renaming a property leaves parsing intact.
 */
package org.melvotro.geekTimeKtx.network.response.setting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserBindInfo(
        @SerializedName("type")
        val platType: Int, //平台类型
        @SerializedName("nickname")
        val nickname: String, //平台昵称
        @SerializedName("uniqid")
        val uniqueId: String, //平台标识
) : Serializable
