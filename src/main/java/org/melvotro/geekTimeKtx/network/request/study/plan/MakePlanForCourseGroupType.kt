/*
 * Enum mapping each course group kind to its integer code.
 */
package org.melvotro.geekTimeKtx.network.request.study.plan

/**
 * 还没有学习计划的课程的类型
 */
enum class MakePlanForCourseGroupType(val group: Int) {

    PlanHasBeenMade(1),

    NoPlan(2)

}
