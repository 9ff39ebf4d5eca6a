/*
 * Holds one group entry of a topic-sign list; Gson binds id as a Long, along with the title and
 * comment_count.
 */
package org.melvotro.geekTimeKtx.network.response.learn

import com.google.gson.annotations.SerializedName

data class LearnInfoBlocksTopicSignGroupItemData(
    @SerializedName(value = "id")
    val id: Long,
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "comment_count")
    val commentCount: Int,
)
