package org.melvotro.geekTimeKtx.project.search.data.entity.path

import java.io.Serializable

/**
 * Desc:学习路径 实体类
 */
data class SearchPathEntity(
    val score: Int,
    val id: Int,
    val title: String,
    val learnCount: Int,
    val productCount: Int,
    val productType: String,
    val itemType: String,
    var end: Boolean
) : Serializable
