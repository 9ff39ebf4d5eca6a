/*
 * Holds one bubble's plan-progress payload. Gson maps its snake_case JSON keys onto camelCase
 * properties and fills list with nested TipsBubblePlanReviewDataEntity items.
 */
package org.melvotro.geekTimeKtx.network.response.bubble

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only productTitle is declared nullable. Gson sets fields by reflection, so other String or List
 * fields can still hold null when the JSON leaves them out.
 */
data class LearnPlantBubbleEntity(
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
    val amount: Int
) : Serializable
