/*
 * Serializable holder of a nullable uniqid string and a non-null int type.
 */
package org.melvotro.geekTimeKtx.network.request.setting

import java.io.Serializable

data class UserUnBindRequest(
	val uniqid: String?,
	val type: Int
) : Serializable
