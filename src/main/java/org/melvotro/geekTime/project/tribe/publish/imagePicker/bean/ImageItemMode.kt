/*
 * Two image picker interaction modes, each tagged with an integer code.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.bean

enum class ImageItemMode(val mode: Int) {
    //selection模式（View.longCLick触发选择）
    ModeOnLongClick(0),

    //底部menu模式（点击底部弹出menu选择）
    ModeBottomMenu(1)
}
