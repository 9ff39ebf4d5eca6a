/*
 * Immutable serializable group holding a list of content entries, with its keyword, type, title
 * and more flag.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity

import java.io.Serializable

data class SearchAssociateBlockEntity(
        val kwd: String,
        val type:Int,
        val title: String ,
        val list: List<SearchAssociateBlockListContentEntity>,
        val haseMore: Boolean,
):Serializable
