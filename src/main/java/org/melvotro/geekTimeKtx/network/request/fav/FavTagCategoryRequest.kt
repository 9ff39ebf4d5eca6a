package org.melvotro.geekTimeKtx.network.request.fav

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 获取标签关联专栏列表的请求
 */
data class FavTagCategoryRequest(
        @SerializedName("tag_id")
        val tagId : Long
) : Serializable
