/*
 * Maps the JSON key is_success to a Boolean check-in result.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import com.google.gson.annotations.SerializedName

data class CheckIn(
    @SerializedName("is_success")
    val isSuccess: Boolean
)
