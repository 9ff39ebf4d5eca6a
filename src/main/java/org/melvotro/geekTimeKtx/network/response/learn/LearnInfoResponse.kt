/*
 * Wraps a nullable list of learning-info entries, so callers must handle null.
 */
package org.melvotro.geekTimeKtx.network.response.learn

import java.io.Serializable

data class LearnInfoResponse(
    val list: List<LearnInfoData>?
) : Serializable
