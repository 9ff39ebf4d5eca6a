/*
 * Wraps a single boolean that Gson reads from the JSON key result.
 */
package org.melvotro.geekTimeKtx.network.response.setting

import java.io.Serializable

data class OauthAppBindResponse(
        val result:Boolean
): Serializable
