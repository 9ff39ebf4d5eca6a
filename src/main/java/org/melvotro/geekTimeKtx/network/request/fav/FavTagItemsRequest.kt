package org.melvotro.geekTimeKtx.network.request.fav

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 获得对应某一个专栏下所有标签内容列表的请求
 */
data class FavTagItemsRequest(
        val category : Long?,
        @SerializedName("tag_id")
        val categoryId : Long?,
        val prev: Long?,
        val size: Long?
) : Serializable
