/*
 * Request that filters a hot list by tag_id and product_type, either of which may be null.
 */
package org.melvotro.geekTimeKtx.project.member.data.request

import com.google.gson.annotations.SerializedName

data class MemberChoiceHotListRequest(
    @SerializedName("tag_id")
    val tagId:Int?,
    @SerializedName("product_type")
    val productType:Int?
)
