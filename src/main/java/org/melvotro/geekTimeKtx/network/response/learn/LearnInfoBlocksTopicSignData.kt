/*
 * Gson decodes a topic-sign block into a has_group flag plus an optional, possibly null list of
 * group items.
 */
package org.melvotro.geekTimeKtx.network.response.learn

import com.google.gson.annotations.SerializedName

data class LearnInfoBlocksTopicSignData(
    @SerializedName(value = "has_group")
    val hasGroup: Boolean,
    @SerializedName(value = "list")
    val list: List<LearnInfoBlocksTopicSignGroupItemData>?,
)
