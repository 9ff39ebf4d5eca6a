/*
 * Wraps one replaceable click callback that receives a String.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity

import java.io.Serializable

data class SearchBackTopEntity(
    var click: (String) -> Unit
) : Serializable
