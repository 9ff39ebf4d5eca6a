/*
 * Identifies one study plan by its ID in an unannotated Serializable payload.
 */
package org.melvotro.geekTimeKtx.network.request.study

import java.io.Serializable

data class StudyPlanInfoRequest(
    val id: Long  //计划ID
): Serializable
