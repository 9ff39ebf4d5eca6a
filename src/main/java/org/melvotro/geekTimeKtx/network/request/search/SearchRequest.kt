/*
 * Search request body shaped like ColumnSearchRequest, but a nested SearchFilter takes the place
 * of productId; every field defaults to null.
 */
package org.melvotro.geekTimeKtx.network.request.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchRequest(
    @SerializedName("keyword") val keyWord: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("size") val size: Int? = null,
    @SerializedName("prev") val pre: Long? = null,
    @SerializedName("filters") val filters: SearchFilter? = null
) : Serializable
