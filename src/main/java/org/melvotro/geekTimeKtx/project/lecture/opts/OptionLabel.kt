/*
 * Serializable option node that nests child labels of its own type and keeps its own list of
 * request ids.
 */
package org.melvotro.geekTimeKtx.project.lecture.opts

import java.io.Serializable
import java.util.LinkedList

data class OptionLabel (
    val id: Int,
    val pid: Int,
    val name: String,
    val pPot: Int,
    val pot: Int,
    val level: Int,
    var parentName: String? = null,
    val childLabels: ArrayList<OptionLabel> = arrayListOf()
) : Serializable {
    var isDefault = false

    var isSelected = false

    /**
     * This is not a constructor property, so each copy() starts with an empty list.
     */
    val requestIds = LinkedList<Int>()
}
