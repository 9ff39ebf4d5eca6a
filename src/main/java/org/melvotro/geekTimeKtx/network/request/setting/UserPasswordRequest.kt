/*
 * Serializable pair of the current and new password strings, either of which may be null.
 */
package org.melvotro.geekTimeKtx.network.request.setting

import java.io.Serializable

data class UserPasswordRequest(
	val password: String?,
	val newpassword: String?
) : Serializable
