package org.melvotro.geekTimeKtx.project.search.data.entity.product

import java.io.Serializable

//公开课实体类
data class SearchVideoOpenCourseEntity(
    val score: Int,
    val imageUrl: String,
    val title: String,
    val subTitle: String,
    val authorName: String,
    val authorDesc: String,
    val id: Int,
    val productType: String,
    val hasSub: Boolean,
    val itemType: String
): Serializable
