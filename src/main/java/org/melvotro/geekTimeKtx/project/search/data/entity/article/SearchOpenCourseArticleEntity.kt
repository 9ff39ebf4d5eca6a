/*
 * Holds one open-course article search result as read-only fields; it is serializable because
 * every property is an Int, Long or String.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity.article

import java.io.Serializable

data class SearchOpenCourseArticleEntity(
    val score: Int,
    val title: String,
    val content: String,
    val authorName: String,
    val authorIntro: String,
    val id: Int,
    val cTime: Long,
    val productTitle: String,
    val productType: String,
    val itemType: String
)  : Serializable
