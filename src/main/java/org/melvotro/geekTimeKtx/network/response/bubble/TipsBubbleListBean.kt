/*
 * One bubble entry whose key and showBubble flag come with an untyped payload.
 */
package org.melvotro.geekTimeKtx.network.response.bubble

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because data is typed Any, Gson returns it as generic maps, lists or primitives.
 */
data class TipsBubbleListBean(
    @SerializedName("key")
    val key: String,
    @SerializedName("track_id")
    val trackId: String?,
    @SerializedName("show_bubble")
    val showBubble: Boolean,
    @SerializedName("data")
    val data: Any
) : Serializable
