/*
 * One transcript line: its text, start second, highlight flag and optional tap callback.
 */
package org.melvotro.geekTime.project.common.video.tab

class WrodsModel(
    var name:String,
    var seconds:Int,
    var isSelected:Boolean = false
) {
    var call: (() -> Unit)? = null
}
