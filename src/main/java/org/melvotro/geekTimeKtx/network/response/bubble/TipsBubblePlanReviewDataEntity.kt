/*
 * Describes one plan-review entry, with its product, articles, progress percentage, remaining
 * days, plan id and note flag, mapped from snake_case JSON keys through Gson and marked
 * Serializable.
 */
package org.melvotro.geekTimeKtx.network.response.bubble

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TipsBubblePlanReviewDataEntity(
    @SerializedName("product_id") val productId: Long,
    @SerializedName("title") val title: String,
    @SerializedName("author") val author: String,
    @SerializedName("product_type") val productType: String,
    @SerializedName("articles") val articles: List<TipsBubblePlanReviewArticles>?,
    @SerializedName("end_time") val endTime: Long,
    @SerializedName("percentage") val percentage: Int,
    @SerializedName("left_days") val leftDays: Int,
    @SerializedName("plan_id") val planId: Long,
    @SerializedName("has_note") val hasNote: Boolean
) : Serializable
