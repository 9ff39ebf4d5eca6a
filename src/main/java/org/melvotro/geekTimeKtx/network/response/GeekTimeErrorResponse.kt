/*
 * Serializable error detail holding an optional code, message text and the throwable behind it.
 */
package org.melvotro.geekTimeKtx.network.response

import java.io.Serializable

data class GeekTimeErrorResponse(
    var code: String? = null,
    var msg: String? = null,
    var error: Throwable? = null
) : Serializable
