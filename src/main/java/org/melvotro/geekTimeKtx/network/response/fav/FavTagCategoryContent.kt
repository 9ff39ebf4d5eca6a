package org.melvotro.geekTimeKtx.network.response.fav

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 标签分类
 */
data class FavTagCategoryContent(
    @SerializedName("category_id") val categoryId: Long,
    @SerializedName("category_name") val categoryName: String,
    val total: Long,
) : Serializable
