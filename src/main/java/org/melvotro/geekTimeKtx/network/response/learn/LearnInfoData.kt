/*
 * A named, titled learning-info entry whose untyped payload may be null.
 */
package org.melvotro.geekTimeKtx.network.response.learn

import java.io.Serializable

data class LearnInfoData(
    val name: String,
    val title: String,
    val data: Any?,
) : Serializable
