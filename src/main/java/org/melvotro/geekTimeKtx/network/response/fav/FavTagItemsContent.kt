package org.melvotro.geekTimeKtx.network.response.fav

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 打标签的收藏项
 */
data class FavTagItemsContent(
    @SerializedName("tag_id") val tagId: Long,
    @SerializedName("target_type") val targetType: Long,
    @SerializedName("target_id") val targetId: Long,
    val score: Long,
    @SerializedName("relate_id") val relateId: Long,
    @SerializedName("product_type") val productType: String,
    @SerializedName("product_id") val productId: String
) : Serializable
