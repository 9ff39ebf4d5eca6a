/*
 * Summarises one added plan; every field has a default, so omitted values become empty strings or
 * zero.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.data.entity

import java.io.Serializable

data class QualifyingAddedPlanEntity(
    val userAvr: String = "",
    val columnName: String = "",
    // 打卡天数
    val planDayNum: Int = 0,
    // 学到的文章数
    val planArticleNum: Int = 0,
    // 累计打卡数
    val accumulateFireNum: Int = 0,
    val columnSku: Long = 0L,
) : Serializable
