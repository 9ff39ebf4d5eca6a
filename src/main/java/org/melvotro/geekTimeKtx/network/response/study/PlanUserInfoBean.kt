/*
 * Plan counts and flags read by Gson from JSON keys such as plan_nums; PlanUserInfoResponse holds
 * one under info.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Kotlin names differ from the keys, so removing an annotation breaks the mapping.
 */
data class PlanUserInfoBean(
    @SerializedName("plan_nums")
    val planNum: Int,
    @SerializedName("no_plan_nums")
    val noPlanNum: Int,
    @SerializedName("is_buy")
    val isBuy: Boolean,
    @SerializedName("is_benefit")
    val isBenefit: Boolean
) : Serializable
