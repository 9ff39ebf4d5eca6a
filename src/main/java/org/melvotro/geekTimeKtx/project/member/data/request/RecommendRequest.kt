package org.melvotro.geekTimeKtx.project.member.data.request

import com.google.gson.annotations.SerializedName

/**
 * Page and block names have defaults; size, hint and recommendSwitch must be passed, and hint may
 * be null.
 */
data class RecommendRequest(
        @SerializedName("page_name")
        var pageName: String = "pvip_good_recommend",
        @SerializedName("block_name")
        var blockName: String = "recommend_1",
        var size: Int,
        var hint: String?,
        @SerializedName("recommend_switch")
        var recommendSwitch:Int
)
