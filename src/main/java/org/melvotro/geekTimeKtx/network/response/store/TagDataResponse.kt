/*
 * Holds two tag lists, the user's and the recommended ones, under the keys user and recommend.
 * Either list may be null.
 */
package org.melvotro.geekTimeKtx.network.response.store

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TagDataResponse(
        @SerializedName("user")
        val user : List<TagResponse>?,  //用户标签列表
        @SerializedName("recommend")
        val recommend : List<TagResponse>?  //推荐标签列表
): Serializable
