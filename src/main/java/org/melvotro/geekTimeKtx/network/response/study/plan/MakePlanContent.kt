/*
 * Serializable item that pairs an id and title with its Author and Plan.
 */
package org.melvotro.geekTimeKtx.network.response.study.plan

import java.io.Serializable

data class MakePlanContent(
    val id: Long,
    val title: String,
    val author: Author,
    val plan: Plan
) : Serializable
