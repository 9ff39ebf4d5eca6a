/*
 * Serializable wrapper for a nullable list of choice products, held by hot-course items.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import java.io.Serializable

data class Body(
    val list: List<ChoiceProductResponse>?
) : Serializable
