/*
 * Wraps a nullable list of tips bubble entries from the server.
 */
package org.melvotro.geekTimeKtx.network.response.bubble

import java.io.Serializable

data class TipsBubbleResponse(
        val list: List<TipsBubbleListBean>?) : Serializable
