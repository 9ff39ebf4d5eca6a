/*
 * Holds optional per-position indicator colors and two hooks, each returning the suggested color
 * unless a subclass overrides it.
 */
package org.melvotro.geekTimeKtx.framework.widget.tablayout

import androidx.annotation.ColorInt

abstract class IndicatorColorRefListener(@ColorInt vararg val colors: Int?) {

    open fun getCurrentColor(currentPosition: Int, suggestColor: Int, scrollOrientation: Int, rate: Float): Int {
        return suggestColor
    }

    open fun getNextColor(currentPosition: Int, suggestColor: Int, scrollOrientation: Int, rate: Float): Int {
        return suggestColor
    }
}
