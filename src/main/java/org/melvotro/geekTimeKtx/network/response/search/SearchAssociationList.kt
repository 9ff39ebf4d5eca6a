package org.melvotro.geekTimeKtx.network.response.search

import java.io.Serializable

/**
 * 搜索联想词
 * list
 */
data class SearchAssociationList(
    val id:Int,
    val type:Int,
    val title:String,
    val more:Boolean,
    val content:AssociationContent?,
    val list:List<AssociationListContent>?
): Serializable
