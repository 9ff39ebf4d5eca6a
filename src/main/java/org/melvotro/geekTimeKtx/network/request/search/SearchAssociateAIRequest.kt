/*
 * Wraps one nullable query string as a serializable request payload.
 */
package org.melvotro.geekTimeKtx.network.request.search

import java.io.Serializable

data class SearchAssociateAIRequest(
        val query: String?
) : Serializable
