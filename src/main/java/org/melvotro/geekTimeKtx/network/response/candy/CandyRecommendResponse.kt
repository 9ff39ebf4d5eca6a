/*
 * Carries a candy recommendation reply, with whether candy can be claimed, an expiry time, and
 * lists of recommended products and articles mapped from JSON keys.
 */
package org.melvotro.geekTimeKtx.network.response.candy

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.melvotro.geekTime.bean.article.ArticleInfo
import org.melvotro.geekTime.bean.product.ProductInfo

data class CandyRecommendResponse(
    @SerializedName("is_can_get") val isCanGet: Boolean? = false,
    @SerializedName("expire_time") val expireTime: Long,
    @SerializedName("products") val products: List<ProductInfo>,
    @SerializedName("articles") val articles: List<ArticleInfo>) : Serializable
