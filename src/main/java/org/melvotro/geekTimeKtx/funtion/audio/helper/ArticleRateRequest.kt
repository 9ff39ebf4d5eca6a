/*
 * Request body for the rate call; withProductRate is sent as with_product_rate and defaults to
 * true.
 */
package org.melvotro.geekTimeKtx.funtion.audio.helper

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArticleRateRequest(
    val pid: Long?,
    val aids: List<String>,
    @SerializedName("with_product_rate")
    var withProductRate: Boolean = true
)
