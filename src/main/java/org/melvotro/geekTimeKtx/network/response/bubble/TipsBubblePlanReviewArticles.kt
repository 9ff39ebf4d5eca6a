/*
 * One article row, identified by aid, with a review flag read from is_review.
 */
package org.melvotro.geekTimeKtx.network.response.bubble

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TipsBubblePlanReviewArticles(
    val aid: Long,
    val title: String,
    @SerializedName("is_review")
    val isReview: Boolean
) : Serializable
