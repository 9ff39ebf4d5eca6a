/*
 * Carries only a Long sku, whose property name doubles as its field key.
 */
package org.melvotro.geekTimeKtx.network.request.study

import java.io.Serializable

data class StudyPlanIntroRequest(
    val sku: Long
): Serializable
