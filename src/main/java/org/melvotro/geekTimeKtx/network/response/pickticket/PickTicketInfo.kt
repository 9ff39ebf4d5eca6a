/*
 * Serializable ticket record with batch, coupon, start and end times; only batch_id can be
 * reassigned.
 */
package org.melvotro.geekTimeKtx.network.response.pickticket

import java.io.Serializable

data class PickTicketInfo(var batch_id: Long, val coupon_id: Long, val start_time: Long,
                          val end_time: Long) : Serializable
