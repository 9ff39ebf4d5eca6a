/*
 * Holds a progress record decoded by Gson, where each @SerializedName maps a snake_case JSON key
 * onto the camelCase property below it.
 */
package org.melvotro.geekTimeKtx.funtion.audio.helper

import com.google.gson.annotations.SerializedName

/**
 * The first seven properties are var and can be reassigned after decoding; the last three are val.
 */
data class ProductRate(

    @SerializedName("article_count")
    var articleCount: Int,
    @SerializedName("article_count_req")
    var articleCountReq: Int,

    @SerializedName("is_finished")
    var isFinished: Boolean,

    @SerializedName("last_article_id")
    var lastArticleId: Int,
    @SerializedName("last_chapter_id")
    var lastChapterId: Int,
    @SerializedName("rate_percent")
    var ratePercent: Int,
    @SerializedName("video_seconds")
    var videoSeconds: Int,

    @SerializedName("has_learn")
    val hasLearn: Boolean,

    @SerializedName("total_article_count")
    val totalArticleCount: Int,

    @SerializedName("total_article_count_req")
    val totalArticleCountReq: Int,

)
