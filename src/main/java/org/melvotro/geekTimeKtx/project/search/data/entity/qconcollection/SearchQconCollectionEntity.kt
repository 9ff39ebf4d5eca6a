/*
 * Holds one collection search result as a data class of read-only fields, with equality built from
 * all eight values and Java serialization allowed.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity.qconcollection

import java.io.Serializable

data class SearchQconCollectionEntity(
    val score: Int,
    val imgUrl: String,
    val count: Int,
    val title: String,
    val subTitle: String,
    val id: Int,
    val productType: String,
    val itemType: String
) : Serializable
