/*
 * Carries a single Int type, so two instances with the same type compare equal.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity

import java.io.Serializable

data class SearchAssociateMoreEntity(
    val type: Int
) : Serializable
