/*
 * Holds one ranking-list entry; every field has a default, and Serializable lets it be passed as a
 * whole.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.data.entity

import java.io.Serializable

data class QualifyingRankItemEntity(
    val rankNum: Int = 0,
    val userId: Int = 0,
    val headImg: String = "",
    val nickName: String = "",
    val fireNum: Int = 0,
    val titleInfo: String = "",
    val score: Int = 0,//积分
    val isPvip: Boolean = false
): Serializable
