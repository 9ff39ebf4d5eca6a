/*
 * Mutable tab state: an optional name, a selected flag and a no-argument callback.
 */
package org.melvotro.geekTime.project.common.video.tab

class TabIconModel {
    var name: String? = null
    var isSelected: Boolean = false
    var call: (() -> Unit)? = null

}
