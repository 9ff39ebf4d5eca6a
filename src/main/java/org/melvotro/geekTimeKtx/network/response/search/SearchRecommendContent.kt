/*
 * Holds one recommended search word. Gson reads the JSON key type into mark and the key word_type
 * into type.
 */
package org.melvotro.geekTimeKtx.network.response.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchRecommendContent(
        val title: String,
        @SerializedName(value = "type")
        val mark: Int, // 角标（1不显示，2热门，3新上架）
        @SerializedName(value = "word_type")
        val type: Int // 审核词类型（1推荐词，2热搜词）
) : Serializable
