/*
 * Holds a single total week count, kept under its snake-case property name.
 */
package org.melvotro.geekTimeKtx.network.response.study.plan

import java.io.Serializable

data class HasMadePlanBase(
    val total_week_nums: Long,
): Serializable
