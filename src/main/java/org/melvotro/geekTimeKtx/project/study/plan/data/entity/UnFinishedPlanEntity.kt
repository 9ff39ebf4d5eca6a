package org.melvotro.geekTimeKtx.project.study.plan.data.entity

import java.io.Serializable

/**
 * 待制作计划的班
 */
data class UnFinishedPlanEntity(
    /**
     * 产品id
     */
    val id: Long,
    /**
     * 产品标题
     */
    val title: String,
    /**
     * 计划id
     */
    val planId: Long,
    /**
     * 天数
     */
    val dayNums: Long,
    /**
     * 文章数
     */
    val articleNums: Long,
    /**
     * 模块数 0=无模块，1=有模块
     */
    val status: Long,
    /**
     * 已报名用户数
     */
    val learnedNums: Long,
    /**
     * 切换学期后的最大学期 0=无
     */
    val totalWeekNums: Long,
    /**
     * 已经制定过[totalNums]期的计划
     */
    val totalNums: Long,
): Serializable
