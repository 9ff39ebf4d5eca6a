/*
 * One selectable option with an id, a name and a sort value; isSelected is a var, so the flag can
 * change after parsing.
 */
package org.melvotro.geekTimeKtx.network.response.userinfo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ChoiceItem constructor(
	val id: Int,
	@SerializedName("is_selected")
	var isSelected : Int,
	val name: String,
	val sort: Int
)
