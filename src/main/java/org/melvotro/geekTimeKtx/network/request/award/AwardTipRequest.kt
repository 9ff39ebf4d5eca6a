/*
 * Serializable request holding a single Long pid for an award tip.
 */
package org.melvotro.geekTimeKtx.network.request.award

import java.io.Serializable

data class AwardTipRequest(val pid: Long) : Serializable
