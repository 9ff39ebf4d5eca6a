/*
 * Has no SerializedName annotations, so under Gson's default naming the JSON keys are the
 * snake_case property names.
 */
package org.melvotro.geekTimeKtx.network.request.study

import java.io.Serializable

data class StudyDaysTrackRequest(
    val product_id: Long,
    val product_type: String, //课程类型segment，专栏column
    val prev:Long
): Serializable
