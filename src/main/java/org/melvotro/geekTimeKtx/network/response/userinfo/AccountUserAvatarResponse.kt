/*
 * Wraps one nullable avatar URL, read from the JSON key url.
 */
package org.melvotro.geekTimeKtx.network.response.userinfo

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AccountUserAvatarResponse(
    @SerializedName("url")
    val url: String?,
) : Serializable
