/*
 * Describes one tips bubble payload that Gson fills from JSON. Each @SerializedName string must
 * keep matching the server key, while the Kotlin property names can change freely.
 */
package org.melvotro.geekTimeKtx.network.response.bubble

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only productTitle is declared nullable, so the other fields rely on the server sending every
 * key. Serializable lets the object travel in a Bundle or Intent.
 */
data class TipsBubbleDataEntity(
    @SerializedName("race")
    val race: String,
    @SerializedName("is_join_race")
    val isJoinRace: Boolean,
    @SerializedName("members")
    val members: Int,
    @SerializedName("is_plan")
    val isPlan: Boolean,
    @SerializedName("plan_id")
    val planId: Long,
    @SerializedName("article_nums")
    val articleNums: Int,
    @SerializedName("learned")
    val learned: Int,
    @SerializedName("points")
    val points: Int,
    @SerializedName("quote")
    val quote: String,
    @SerializedName("finish_time")
    val finishTime: Long,
    @SerializedName("list")
    val list: List<TipsBubblePlanReviewDataEntity>,
    @SerializedName("product_title")
    val productTitle: String?,
    @SerializedName("redirect_type")
    val redirectType: String,
    @SerializedName("redirect_param")
    val redirectParam: String,
    @SerializedName("amount")
    val amount: Int,
) : Serializable
