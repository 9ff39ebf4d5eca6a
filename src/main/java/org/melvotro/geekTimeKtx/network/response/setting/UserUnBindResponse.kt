/*
 * Wraps one boolean, which Gson reads from the JSON key success rather than result.
 */
package org.melvotro.geekTimeKtx.network.response.setting

import java.io.Serializable

data class UserUnBindResponse(
        val success: Boolean
): Serializable
