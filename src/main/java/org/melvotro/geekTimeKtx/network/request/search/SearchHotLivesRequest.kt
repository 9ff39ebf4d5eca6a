/*
 * Carries one Long size as a serializable request payload.
 */
package org.melvotro.geekTimeKtx.network.request.search

import java.io.Serializable

data class SearchHotLivesRequest(
        val size: Long
) : Serializable
