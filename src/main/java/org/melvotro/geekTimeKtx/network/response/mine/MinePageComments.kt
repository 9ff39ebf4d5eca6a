/*
 * Holds one flag, read from the JSON key "could_reply", that says whether replying is allowed.
 */
package org.melvotro.geekTimeKtx.network.response.mine

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MinePageComments(
    // 回复评论
    @SerializedName("could_reply")
    val couldReply: Boolean
) : Serializable
