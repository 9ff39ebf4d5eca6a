/*
 * Holds one daily-video search result as read-only fields, with the equality, hashing and copy
 * that a data class provides.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity.article

import java.io.Serializable

/**
 * Implements Serializable, so each property type must be serializable too; here all are Int,
 * Boolean or String.
 */
data class SearchDailyVideoEntity(
    val score: Int,
    val imgUrl: String,
    val time: String,
    val title: String,
    val productTitle: String,
    val author: String,
    val authorIntro: String,
    val cTime: Int,
    val id: Int,
    val hasSub: Boolean,
    val productType: String,
    val sku: Int,
    val price: Int,
    val videoDuration: Int,
    val subTile: String,
    val preview: Boolean,
    val itemType: String
) : Serializable
