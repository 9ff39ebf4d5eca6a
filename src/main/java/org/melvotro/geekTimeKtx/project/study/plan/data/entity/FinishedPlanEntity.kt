/*
 * Holds a finished plan's title, ids, status and its day, article, learned and total counts as one
 * immutable Serializable value.
 */
package org.melvotro.geekTimeKtx.project.study.plan.data.entity

import java.io.Serializable

data class FinishedPlanEntity(
    val id: Long,
    val title: String,
    val planId: Long,
    val dayNums: Long,
    /// 总共的文章数
    val articleNums: Long,
    val status: Long,
    val learnedNums: Long,
    val totalNums: Long,

    ): Serializable
