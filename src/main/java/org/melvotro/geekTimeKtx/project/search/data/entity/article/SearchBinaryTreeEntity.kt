/*
 * Immutable, Serializable search record bundling a score, image URL, title, integer id, two Long
 * time fields and two type strings.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity.article

import java.io.Serializable

data class SearchBinaryTreeEntity(
    val score: Int,
    val imgUrl: String,
    val time: Long,
    val title: String,
    val cTime: Long,
    val id: Int,
    val productType: String,
    val itemType: String,
) : Serializable
