/*
 * Serializable request body carrying a list of config keys.
 */
package org.melvotro.geekTimeKtx.network.request.common

import java.io.Serializable

data class ConfigListRequest(
    val keys: List<String>
) : Serializable
