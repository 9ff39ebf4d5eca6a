/*
 * Gson maps the snake_case JSON keys of a study-plan block onto user and column counts and the
 * has_column flag.
 */
package org.melvotro.geekTimeKtx.network.response.learn

import com.google.gson.annotations.SerializedName

data class LearnInfoBlocksStudyPlanData(
    @SerializedName(value = "plan_user_num")
    val planUserNum: Int,
    @SerializedName(value = "plan_column_num")
    val planColumnNum: Int,
    @SerializedName(value = "no_plan_column_num")
    val noPlanColumnNum: Int,
    @SerializedName(value = "has_column")
    val hasColumn: Boolean,
)
