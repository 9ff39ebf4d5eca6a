/*
 * Holds the integer bought value that SearchRequest nests under its filters key.
 */
package org.melvotro.geekTimeKtx.network.request.search

import java.io.Serializable

data class SearchFilter(
    val bought: Int
) : Serializable
