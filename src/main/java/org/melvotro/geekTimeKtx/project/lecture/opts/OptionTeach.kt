/*
 * Serializable option record whose count can change; isDefault and isSelected are left out of
 * equality, toString and copy().
 */
package org.melvotro.geekTimeKtx.project.lecture.opts

import java.io.Serializable

data class OptionTeach (
    val id: Int,
    val name: String,
    val pot: Int,
    var count: Int = 0,
) : Serializable {
    var isDefault = false

    var isSelected = false
}
