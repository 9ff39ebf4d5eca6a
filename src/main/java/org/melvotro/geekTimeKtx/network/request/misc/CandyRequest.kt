/*
 * Serializable request holding a single integer type value.
 */
package org.melvotro.geekTimeKtx.network.request.misc

import java.io.Serializable

data class CandyRequest(
    /* 类型 */
    val type: Int
) : Serializable
