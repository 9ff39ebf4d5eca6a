/*
 * Mutable serializable item pairing a title and selection flag with a click callback.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity

import java.io.Serializable

data class SearchAllEntity(
        var title: String,
        var selected: Boolean,
        var click: () -> Unit
):Serializable
