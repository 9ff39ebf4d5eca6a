/*
 * Wraps a nullable list of Label entries, which callers must null-check.
 */
package org.melvotro.geekTimeKtx.network.response.lecture

import java.io.Serializable

data class LabelsResponse(
    val list: List<Label>?
) : Serializable
