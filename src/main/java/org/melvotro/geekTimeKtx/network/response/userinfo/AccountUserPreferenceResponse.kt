/*
 * Groups four preference questions from one response, each mapped from its snake_case JSON key.
 */
package org.melvotro.geekTimeKtx.network.response.userinfo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AccountUserPreferenceResponse(
	@SerializedName("direction_interest")
        val directionInterest : AccountUserPreference,
	@SerializedName("learn_goal")
        val learnGoal: AccountUserPreference,
	@SerializedName("my_position")
        val myPosition: AccountUserPreference,
	@SerializedName("work_year")
        val workYear: AccountUserPreference,
)
