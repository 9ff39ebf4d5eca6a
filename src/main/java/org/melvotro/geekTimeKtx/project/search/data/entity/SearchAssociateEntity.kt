/*
 * Holds a text and its keyWord, both read-only; data class equality compares both.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity

import java.io.Serializable

data class SearchAssociateEntity(
    val text: String,
    val keyWord: String
) : Serializable
