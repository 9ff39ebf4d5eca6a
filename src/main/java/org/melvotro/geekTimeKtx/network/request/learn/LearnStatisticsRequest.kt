/*
 * Serializable body with one private id, which Gson still writes under the key id.
 */
package org.melvotro.geekTimeKtx.network.request.learn

import java.io.Serializable

data class LearnStatisticsRequest(
    private val id: Long
): Serializable
