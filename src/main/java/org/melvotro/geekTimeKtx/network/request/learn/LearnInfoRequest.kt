/*
 * Serializable request body holding a single mode string, sent under its own name.
 */
package org.melvotro.geekTimeKtx.network.request.learn

import java.io.Serializable

data class LearnInfoRequest(
    val mode:String
): Serializable
