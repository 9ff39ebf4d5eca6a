/*
 * Request body for searching columns; every field is optional and defaults to null, so callers set
 * only the filters they need.
 */
package org.melvotro.geekTimeKtx.network.request.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Kotlin names differ from the JSON keys: keyWord maps to keyword and pre maps to prev.
 */
data class ColumnSearchRequest(
        @SerializedName("keyword") val keyWord: String? = null,
        @SerializedName("category") val category: String? = null,
        @SerializedName("size") val size: Int? = null,
        @SerializedName("prev") val pre: Long? = null,
        @SerializedName("product_id") val productId: Long? = null
) : Serializable
