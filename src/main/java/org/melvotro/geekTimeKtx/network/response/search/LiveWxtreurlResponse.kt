/*
 * Serializable holder of a single url string that can be reassigned.
 */
package org.melvotro.geekTimeKtx.network.response.search

import java.io.Serializable

data class LiveWxtreurlResponse(var url: String) : Serializable
