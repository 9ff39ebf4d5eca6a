/*
 * Serializable product-list query body in which every field has an explicit Gson key, such as
 * tagIds written as tag_ids.
 */
package org.melvotro.geekTimeKtx.network.request.lecture

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only prev and withCate are var, so they can be changed on an existing instance; withCate
 * defaults to false when omitted.
 */
data class ProductListRequest(
    @field:SerializedName("tag_ids")
    val tagIds: List<Int>,
    @field:SerializedName("product_type")
    val productType: Int,
    @field:SerializedName("product_form")
    val productForm: Int,
    @field:SerializedName("pvip")
    val pVip: Int,
    @field:SerializedName("sort")
    val sort: Int,
    @field:SerializedName("prev")
    var prev: Long,
    @field:SerializedName("with_cate")
    var withCate: Boolean = false
) : Serializable
