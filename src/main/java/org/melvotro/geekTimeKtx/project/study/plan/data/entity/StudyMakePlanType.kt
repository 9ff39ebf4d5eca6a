package org.melvotro.geekTimeKtx.project.study.plan.data.entity

/**
 * 标记制定学习计划的类型
 */
enum class StudyMakePlanType {
    /**
     * 首次制定学习计划
     */
    TYPE_FIRST,

    /**
     * 修改或开始下一轮次的学习计划
     */
    TYPE_MODIFY,

    /**
     * 重来
     */
    TYPE_REMAKE
}
