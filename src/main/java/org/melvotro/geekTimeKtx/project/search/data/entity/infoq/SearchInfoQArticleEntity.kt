/*
 * Immutable data record for one InfoQ article search hit; equality compares all fields, and Java
 * serialization covers each one.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity.infoq

import java.io.Serializable

data class SearchInfoQArticleEntity(
    val score: Int,
    val title: String,
    val content: String,
    val authorName: String,
    val url: String, //详细信息URL
    val cTime: Long,
    val productType: String,
    val itemType: String
): Serializable
