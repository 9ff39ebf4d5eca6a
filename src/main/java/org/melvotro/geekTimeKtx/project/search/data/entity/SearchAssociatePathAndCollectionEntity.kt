package org.melvotro.geekTimeKtx.project.search.data.entity

import java.io.Serializable

/**
 * 搜索的关联专栏，关联内容合集
 */
data class SearchAssociatePathAndCollectionEntity(
    val kwd: String, // 搜索提词
    val id: Int,
    val type: Int,
    val title: String,
    val badge: String,
    val learnCount: Int, //学过的人数
    val productCount: Int // 推出课程+文章
) : Serializable
