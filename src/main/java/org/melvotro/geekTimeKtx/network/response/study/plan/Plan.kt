/*
 * Serializable plan record with an id, a status, and day, article and study counts, all as Long.
 */
package org.melvotro.geekTimeKtx.network.response.study.plan

import java.io.Serializable

data class Plan(
    val id: Long,
    val day_nums: Long,
    val article_nums: Long,
    val status: Long,
    val study_nums: Long
) : Serializable
