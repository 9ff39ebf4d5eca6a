/*
 * Serializable value holding a plan count and a total term count, both Long.
 */
package org.melvotro.geekTimeKtx.project.study.plan.data.entity

import java.io.Serializable

data class UnFinishedTitleEntity(
    /**
     * 计划数量
     */
    val num: Long,
    /**
     * 学期总数
     */
    val weeks: Long,
): Serializable
