/*
 * Carries a single Long id as a serializable request payload.
 */
package org.melvotro.geekTimeKtx.network.request.search

import java.io.Serializable

data class SearchLiveSubRequest(
        val id: Long
) : Serializable
