/*
 * Wraps one CheckIn value, which Gson reads from the JSON key checkin.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import com.google.gson.annotations.SerializedName

data class ChoiceSignInResponse(
    @SerializedName("checkin")
    val checkIn: CheckIn
)
