/*
 * Serializable request carrying a single H5 page URL string.
 */
package org.melvotro.geekTimeKtx.network.request.misc

import java.io.Serializable

data class Url2SchemeRequest(
    /*h5 url*/
    val url: String
) : Serializable
