/*
 * Holds the nullable boolean result of a candy pick, defaulting to false.
 */
package org.melvotro.geekTimeKtx.network.response.candy

import java.io.Serializable

data class CandyPickResponse(
    val result: Boolean? = false) : Serializable
