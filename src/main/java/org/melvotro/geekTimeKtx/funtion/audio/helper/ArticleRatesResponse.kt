/*
 * Result of the rate call; rates may be null, and productRate comes from product_rate.
 */
package org.melvotro.geekTimeKtx.funtion.audio.helper

import com.google.gson.annotations.SerializedName

data class ArticleRatesResponse(
    val rates: List<Rates>?,
    @SerializedName("product_rate")
    val productRate: ProductRate
)
