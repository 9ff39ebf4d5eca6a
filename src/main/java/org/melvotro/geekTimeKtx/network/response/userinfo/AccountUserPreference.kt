/*
 * Describes one preference question: its optional items, key, name and allowed selection range.
 */
package org.melvotro.geekTimeKtx.network.response.userinfo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AccountUserPreference constructor(
        val items:List<ChoiceItem>?,
	val key : String,
	@SerializedName("max_choise")
        val maxChoice : Int,
	@SerializedName("min_choise")
        val minChoice : Int,
	val name: String
)
