/*
 * Grid settings: cell width, column count, gaps and edge insets used to place cells and badges.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.graphics.Rect

data class UsualFunItemUIInfo(
    val itemWidth: Int,
    val spanCount: Int,
    val columnSpacing: Int,
    val rowSpacing: Int,
    val edgeSpacing: Rect
)
