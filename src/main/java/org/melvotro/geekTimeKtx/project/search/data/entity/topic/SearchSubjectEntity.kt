/*
 * Holds one subject search result; jumpUrl is the only nullable field, so any reader must handle a
 * missing link.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity.topic

import java.io.Serializable

data class SearchSubjectEntity(
    val title: String,
    val subTitle: String,
    val imageUrl: String,
    val jumpUrl: String?,
    val itemType: String,
    val score: Int
) : Serializable
