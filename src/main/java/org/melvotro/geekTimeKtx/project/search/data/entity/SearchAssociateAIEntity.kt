/*
 * Mutable serializable item whose click callback receives a keyword string; header and line both
 * default to false.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity

import java.io.Serializable

data class SearchAssociateAIEntity(
        var header: Boolean = false,
        var line: Boolean = false,
        val title: String,
        var click: (kwd: String) -> Unit
):Serializable
