/*
 * Wraps one optional ResponseParent under info, which may be null.
 */
package org.melvotro.geekTimeKtx.network.response.study

import java.io.Serializable

data class StudyPlanInfoResponse(
    val info: ResponseParent?

) : Serializable
