/*
 * Wraps one nullable keyword string as a serializable request payload.
 */
package org.melvotro.geekTimeKtx.network.request.search

import java.io.Serializable

data class SearchAssociateRequest(

        val keyword: String?
) : Serializable
