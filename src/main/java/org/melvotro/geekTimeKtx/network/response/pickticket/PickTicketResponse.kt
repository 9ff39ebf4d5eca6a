/*
 * Wraps an optional ticket info and an optional success flag; either may be null.
 */
package org.melvotro.geekTimeKtx.network.response.pickticket

import java.io.Serializable

data class PickTicketResponse(val info: PickTicketInfo?, val is_success: Boolean?) : Serializable
