/*
 * Holds one preview-video search hit, including price, sku and duration fields, as immutable,
 * Java-serializable values.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity.article

import java.io.Serializable

/**
 * Unlike the open-course entity, cTime is an Int here, and equality covers all eighteen
 * properties.
 */
data class SearchQconPreVideoEntity(
    val score: Int,
    val imgUrl: String,
    val time: String,
    val title: String,
    val can_appoint: Boolean,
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
