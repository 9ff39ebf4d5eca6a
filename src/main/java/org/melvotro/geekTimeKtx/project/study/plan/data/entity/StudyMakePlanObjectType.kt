/*
 * Three plan kinds, default, custom and no plan, as the comment above each constant names them.
 */
package org.melvotro.geekTimeKtx.project.study.plan.data.entity

enum class StudyMakePlanObjectType {
    // 默认计划
    TYPE_DEFAULT,
    // 自定义计划
    TYPE_CUSTOM,
    // 没有计划
    TYPE_NULL

}
