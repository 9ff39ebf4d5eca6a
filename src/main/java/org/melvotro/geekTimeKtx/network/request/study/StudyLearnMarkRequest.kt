/*
 * Pairs an action string with a product, identified by its type and ID, using unannotated
 * snake_case fields.
 */
package org.melvotro.geekTimeKtx.network.request.study

import java.io.Serializable

data class StudyLearnMarkRequest(
    val action: String,
    val product_type: String,
    val product_id: Long
): Serializable
