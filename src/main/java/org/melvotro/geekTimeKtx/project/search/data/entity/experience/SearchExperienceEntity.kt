/*
 * Immutable data record for one experience search hit with author details and a link; its String
 * and Int fields all serialize with Java serialization.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity.experience

import java.io.Serializable

data class SearchExperienceEntity(
    val score: Int,
    val imageUrl: String, //图片URL
    val title: String,
    val subTitle: String,
    val authorName: String,
    val authorDesc: String,
    val url: String, //详细信息URL
    val productType: String,
    val itemType: String
): Serializable
