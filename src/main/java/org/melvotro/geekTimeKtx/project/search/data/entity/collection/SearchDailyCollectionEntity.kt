/*
 * Immutable data record for one daily-collection search hit; every field is an Int or String, so
 * Java serialization covers it.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity.collection

import java.io.Serializable

data class SearchDailyCollectionEntity(
    val score: Int,
    val imgUrl: String, //图片URL
    val count: Int,
    val title: String,
    val subTitle: String,
    val id: Int,
    val productType: String,
    val itemType: String,
    val playCount: Int
): Serializable
