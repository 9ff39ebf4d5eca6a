/*
 * Pairs an author's name and avatar in a serializable value type.
 */
package org.melvotro.geekTimeKtx.network.response.study.plan

import java.io.Serializable

data class Author(
    val name: String,
    val avatar: String,
): Serializable
