/*
 * Optional context for a bubble request, which Gson writes under the names product_id, aid and
 * keyword.
 */
package org.melvotro.geekTimeKtx.network.request.bubble

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to 0 or an empty string, so a caller may set only the ones it knows.
 */
data class TipsBubbleRequestData(
    @SerializedName("product_id")
    private var productId: Long = 0,
    @SerializedName("aid")
    private var articleId: Long = 0,
    @SerializedName("keyword")
    private var keyWord: String = ""
) : Serializable
