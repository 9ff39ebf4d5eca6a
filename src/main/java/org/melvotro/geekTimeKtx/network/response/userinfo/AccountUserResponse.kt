/*
 * Holds an Int student flag and a Long expiry time, both mapped from snake_case JSON keys.
 */
package org.melvotro.geekTimeKtx.network.response.userinfo

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AccountUserResponse(
	@SerializedName("is_student")
	val studentStatus: Int,
	@SerializedName("student_expire_time")
	val studentExpireTime: Long,
) : Serializable
