/*
 * Immutable, Serializable search record with score, title, content, author details, product
 * fields, id, a Long time and two Boolean flags; equality compares all twelve fields.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity.article

import java.io.Serializable

data class SearchColumnArticleEntity(
    val score: Int,
    val title: String,
    val content: String,
    val authorName: String,
    val authorIntro: String,
    val id: Int,
    val cTime: Long,
    val productTitle: String,
    val hasSub: Boolean,
    val productType: String,
    val itemType: String,
    val isEnd: Boolean,
): Serializable
