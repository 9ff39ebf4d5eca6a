/*
 * Wraps one boolean, which Gson reads from the JSON key result.
 */
package org.melvotro.geekTimeKtx.network.response.setting

import java.io.Serializable

data class UserPasswordResponse(
        val result: Boolean
): Serializable
