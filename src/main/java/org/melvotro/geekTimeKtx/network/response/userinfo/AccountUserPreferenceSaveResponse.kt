/*
 * Carries only a String uid and is kept by @Keep for reflective parsing.
 */
package org.melvotro.geekTimeKtx.network.response.userinfo

import androidx.annotation.Keep

@Keep
data class AccountUserPreferenceSaveResponse constructor(
	val uid: String
)
