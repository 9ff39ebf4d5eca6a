/*
 * Carries the label ids as a JSONArray, with pType sent as ptype and defaulting to d.
 */
package org.melvotro.geekTimeKtx.project.member.data.request

import com.google.gson.annotations.SerializedName
import org.json.JSONArray

data class RecommendLabelStoreRequest(
        @SerializedName("ptype")
        var pType: String = "d",
        var ids : JSONArray
)
