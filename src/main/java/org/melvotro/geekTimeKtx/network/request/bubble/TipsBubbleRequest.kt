/*
 * Serializable bubble request where app defaults to "time", matching the prefix of TipsBubbleKeys
 * paths, and data and extra default to null.
 */
package org.melvotro.geekTimeKtx.network.request.bubble

import java.io.Serializable

data class TipsBubbleRequest(
    private val app: String = "time",
    private val keys: List<String>,
    private val page: String,
    private val data: TipsBubbleRequestData? = null,
    private val extra: TipsBubbleRequestExtra? = null
) : Serializable
