/*
 * Groups base data with the lists of unfinished plans, finished plans and feed entries for one
 * response.
 */
package org.melvotro.geekTimeKtx.network.response.study.plan

import java.io.Serializable

data class HasMadePlanListResponse(
    val base: HasMadePlanBase,
    val unfinished: List<HasMadePlan>,
    val finished: List<HasMadePlan>,
    val feed: List<HasMadePlanFeed>,
): Serializable
