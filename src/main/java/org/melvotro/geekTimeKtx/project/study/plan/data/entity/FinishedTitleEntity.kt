/*
 * Serializable value of a number and a week number, with a flag saying whether the week number is
 * shown.
 */
package org.melvotro.geekTimeKtx.project.study.plan.data.entity

import java.io.Serializable

data class FinishedTitleEntity(
    val num: Long,
    val weekNum: Long,
    val isShowWeekNum: Boolean
): Serializable
