package org.melvotro.geekTimeKtx.network.response.search

import java.io.Serializable

/**
 * 搜索联想词
 * list
 */
data class SearchAssociationAIList(
    val title:String
): Serializable
