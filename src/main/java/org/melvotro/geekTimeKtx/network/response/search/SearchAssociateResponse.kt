package org.melvotro.geekTimeKtx.network.response.search

import java.io.Serializable

/**
 * 搜索联想词
 */
data class SearchAssociateResponse(
        val list: List<SearchAssociationList>
): Serializable
