/*
 * Holds three strings; Gson fills userAvatar and userName from the user_avatar and user_name keys.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import com.google.gson.annotations.SerializedName

data class CommentResponse(
    val content: String,
    @SerializedName("user_avatar")
    val userAvatar: String,
    @SerializedName("user_name")
    val userName: String
)
