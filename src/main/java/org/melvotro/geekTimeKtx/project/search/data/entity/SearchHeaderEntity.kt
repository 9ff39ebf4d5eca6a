/*
 * Holds a title, an all flag and a click callback that receives a String.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity

import java.io.Serializable

data class SearchHeaderEntity(
    var title: String,
    var all: Boolean,
    var click: (String) -> Unit
) : Serializable
