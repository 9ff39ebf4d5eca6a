/*
 * Asks for recommend labels; Gson writes pType as ptype, defaulting to d, and isTopic as is_topic.
 */
package org.melvotro.geekTimeKtx.project.member.data.request

import com.google.gson.annotations.SerializedName

data class RecommendLabelListRequest(
        @SerializedName("ptype")
        var pType: String = "d",
        @SerializedName("is_topic")
        var isTopic:Boolean
)
