/*
 * Interface for handlers that react to a network response and a caller tag.
 */
package org.melvotro.geekTimeKtx.network.handler

import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

interface IGeekTimeHttpHandler {
    fun <T> handle(response: GeekTimeResponse<T>, data: Any?)
}
