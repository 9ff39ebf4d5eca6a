package org.melvotro.geekTimeKtx.network.response.search

import java.io.Serializable

/**
 * 热搜列表
 */
data class SearchHotLivesResponse(
        val list: List<SearchHotLivesContent>
): Serializable
