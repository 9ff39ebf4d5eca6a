/*
 * Carries the four user-preference answers under snake_case JSON keys. Any field left out defaults
 * to an empty string, and @Keep stops code shrinking from removing the class.
 */
package org.melvotro.geekTimeKtx.project.member.data.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AccountUserPreferenceSaveRequest(
    @SerializedName("my_position")
    val myPosition:String ="",
    @SerializedName("work_year")
    val workYear:String ="",
    @SerializedName("direction_interest")
    val directionInterest:String =""
    ,@SerializedName("learn_goal")
    val learnGoal:String=""
)
