/*
 * Serializable value holder of two required string ids, an int type, and a nullable avatar and
 * nickname.
 */
package org.melvotro.geekTimeKtx.network.request.setting

import java.io.Serializable

data class OauthAppBindRequest(
	val uniqid: String,
	val subid: String,
	val type: Int,
	val avatar: String?,
	val nickname: String?
) : Serializable
