/*
 * Holds an Int time, title, subtitle, selected flag (default false) and optional callback.
 */
package org.melvotro.geekTime.project.common.video.tab

class AIPaseModel(var time: Int, var title: String, var subTitle: String, var isSelected: Boolean = false) {
    var call: (() -> Unit)? = null
}
