/*
 * Holds one news search result as read-only fields; it can be Java-serialized because every
 * property is a primitive or String.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity.article

import java.io.Serializable

data class SearchGkNewsEntity(
    val score: Int,
    val title: String,
    val content: String,
    val id: Int,
    val cTime: Long,
    val productTitle: String,
    val time: Long,
    val productType: String,
    val itemType: String
) : Serializable
