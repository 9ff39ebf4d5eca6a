/*
 * Stores a plan's id and status, plus its counts of days, articles and learned items, all as Long.
 */
package org.melvotro.geekTimeKtx.network.response.study.plan

import java.io.Serializable

data class HasMadePlanPlan(
    val id: Long,
    val day_nums: Long,
    val article_nums: Long,
    val status: Long,
    val learned_nums: Long,
): Serializable
