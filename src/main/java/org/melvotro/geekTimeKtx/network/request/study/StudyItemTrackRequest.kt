/*
 * Adds a date string to the product ID, product type and prev cursor that the day-track request
 * also carries.
 */
package org.melvotro.geekTimeKtx.network.request.study

import java.io.Serializable

data class StudyItemTrackRequest(
    val product_id: Long,
    val product_type: String, //课程类型segment，专栏column
    val prev:Long,
    val date: String  //日期
): Serializable
