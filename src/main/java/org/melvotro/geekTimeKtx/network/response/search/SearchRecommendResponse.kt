/*
 * Holds the list of SearchRecommendContent items, each one recommended search word.
 */
package org.melvotro.geekTimeKtx.network.response.search

import java.io.Serializable

data class SearchRecommendResponse(
        val list: List<SearchRecommendContent>
) : Serializable
