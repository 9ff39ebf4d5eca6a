/*
 * Holds a class sku and its plan id as a Serializable, content-compared value.
 */
package org.melvotro.geekTimeKtx.project.study.plan.data.entity

import java.io.Serializable

data class StudyMakePlanSuccessEntity(
    /**
     * 班的编号
     */
    val sku: Long,
    /**
     * 计划id
     */
    val planId: Long,
) : Serializable
