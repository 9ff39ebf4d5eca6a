/*
 * Holds one boolean result, kept private so callers cannot read it.
 */
package org.melvotro.geekTimeKtx.network.response.bubble

import java.io.Serializable

data class TipsTrackResponse(private val result: Boolean) : Serializable
