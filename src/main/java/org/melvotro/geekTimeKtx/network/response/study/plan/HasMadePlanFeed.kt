/*
 * Carries the avatar, name and column title for one feed entry.
 */
package org.melvotro.geekTimeKtx.network.response.study.plan

import java.io.Serializable

data class HasMadePlanFeed(
    val avatar: String,
    val name: String,
    val column_title: String,
): Serializable
