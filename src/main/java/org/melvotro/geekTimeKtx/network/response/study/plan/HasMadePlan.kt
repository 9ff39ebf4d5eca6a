/*
 * Describes one made plan by its id and title, nesting its HasMadePlanPlan details.
 */
package org.melvotro.geekTimeKtx.network.response.study.plan

import java.io.Serializable

data class HasMadePlan(
    val id: Long,
    val title: String,
    val plan: HasMadePlanPlan,
): Serializable
