/*
 * Group-buy data in the order: the is_host flag and a code string.
 */
package org.melvotro.geekTimeKtx.project.pay.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PayGroupInfo : Serializable {
	@SerializedName("is_host")
	var isHost: Boolean = false
	var code: String = ""
}
