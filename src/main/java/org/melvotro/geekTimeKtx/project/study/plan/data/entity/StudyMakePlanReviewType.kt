/*
 * Two-value enum; declaration order gives TYPE_REVIEW ordinal 0 and TYPE_NONE ordinal 1.
 */
package org.melvotro.geekTimeKtx.project.study.plan.data.entity

enum class StudyMakePlanReviewType {
    TYPE_REVIEW,
    TYPE_NONE
}
