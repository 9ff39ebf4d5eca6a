package org.melvotro.geekTimeKtx.project.member.data.response

import com.google.gson.annotations.SerializedName

/**
 * 接口的响应数据定义
 */
data class V4MarkListResponse(
    val key: String,
    val name: String,
    @SerializedName("min_choice")
    val minChoice: Int, // 最小可选
    @SerializedName("max_choice")
    val maxChoice: Int, // 最大可选
    @SerializedName("items")
    val preferenceItems: List<MarkItems>
) {
    // 每一个兴趣爱好的列表项定义
    data class MarkItems(
        val id: Int,
        val name: String,
        val sort: Int,
        @SerializedName("is_selected")
        var isSelected: Int
    )
}
