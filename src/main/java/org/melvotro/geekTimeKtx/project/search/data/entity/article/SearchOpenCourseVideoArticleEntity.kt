/*
 * Holds one open-course video article search hit as immutable, Java-serializable values.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity.article

import java.io.Serializable

/**
 * Equality and hashing compare all eleven properties, score included.
 */
data class SearchOpenCourseVideoArticleEntity(
    val score: Int,
    val title: String,
    val content: String,
    val authorName: String,
    val authorIntro: String,
    val id: Int,
    val cTime: Long,
    val productTitle: String,
    val productType: String,
    val itemType: String,
    val productId: Long
) : Serializable
