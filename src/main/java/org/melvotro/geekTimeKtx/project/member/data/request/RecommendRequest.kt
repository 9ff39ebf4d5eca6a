package org.melvotro.geekTimeKtx.project.member.data.request

import com.google.gson.annotations.SerializedName

/**
 * Page and block names have defaults; the member pages pass size, hint and recommendSwitch, and
 * hint may be null.
 */
data class RecommendRequest(
        @SerializedName("page_name")
        var pageName: String = "pvip_good_recommend",
        @SerializedName("block_name")
        var blockName: String = "recommend_1",
        var size: Int = 0,
        var hint: String? = null,
        @SerializedName("recommend_switch")
        var recommendSwitch:Int = 0,
        // The found page asks for one block by its key; null fields are left out of the body.
        var topic_ids: String? = null,
        var request_key: String? = null,
        var source: Int? = null,
        var request_id: String? = null,
        var app_id: Int? = null
)
