/*
 * Serializable option record; the two selection flags sit outside the constructor, so equals and
 * hashCode ignore them.
 */
package org.melvotro.geekTimeKtx.project.lecture.opts

import java.io.Serializable

data class OptionCourse (
    val id: Int,
    val name: String,
    val pot: Int,
    var count: Int = 0,
) : Serializable {
    var isDefault = false

    var isSelected = false
}
