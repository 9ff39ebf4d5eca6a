/*
 * Holds a title, a mutable selected flag and a no-argument click callback.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity

import java.io.Serializable

data class SearchExpandEntity(
    var title: String,
    var selected: Boolean,
    var click: () -> Unit
) : Serializable
