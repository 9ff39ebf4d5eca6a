/*
 * A named learning-info block carrying an untyped, non-null payload and a list of tip strings.
 */
package org.melvotro.geekTimeKtx.network.response.learn

import java.io.Serializable

data class LearnInfoBlocksData(
    val name: String,
    val data: Any,
    val tips: List<String>,
) : Serializable
