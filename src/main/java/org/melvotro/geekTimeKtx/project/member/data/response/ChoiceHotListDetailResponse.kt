/*
 * Gson-parsed hot-list payload: product types from JSON key "product_types", category tabs and
 * products, each possibly null.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import com.google.gson.annotations.SerializedName

data class ChoiceHotListDetailResponse(
    @SerializedName("product_types")
    val productTypes: List<ChoiceHotList1LevelTabResponse>?,
    val categories: List<ChoiceHotListTabResponse>?,
    val list: List<ChoiceProductResponse>?,
    )
