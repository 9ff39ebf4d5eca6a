/*
 * Serializable option record; its flags are body properties, so copy() resets them to false.
 */
package org.melvotro.geekTimeKtx.project.lecture.opts

import java.io.Serializable

data class OptionVip (
    val id: Int,
    val name: String,
    val pot: Int,
    var count: Int = 0,
) : Serializable {
    var isDefault = false

    var isSelected = false
}
