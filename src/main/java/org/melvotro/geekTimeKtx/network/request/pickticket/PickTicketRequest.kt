/*
 * Holds a batch ID and product ID, whose property names are already snake_case.
 */
package org.melvotro.geekTimeKtx.network.request.pickticket

import java.io.Serializable

data class PickTicketRequest(
    /*批次id*/
    val batch_id: Long,
    /*商品id*/
    val product_id: Long
) : Serializable
