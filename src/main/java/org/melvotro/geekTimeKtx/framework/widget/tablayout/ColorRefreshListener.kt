/*
 * Base class for receivers of blended colors: it holds nullable per-position colors and hooks that
 * return the suggestion unchanged unless overridden. Subclasses must implement newColor.
 */
package org.melvotro.geekTimeKtx.framework.widget.tablayout

import androidx.annotation.ColorInt

abstract class ColorRefreshListener(@ColorInt vararg val colors: Int?) {

    open fun getCurrentColor(currentPosition: Int, suggestColor: Int, scrollOrientation: Int, rate: Float): Int {
        return suggestColor
    }

    open fun getNextColor(currentPosition: Int, suggestColor: Int, scrollOrientation: Int, rate: Float): Int {
        return suggestColor
    }

    abstract fun newColor(currentPosition: Int, suggestColor: Int, rate: Float)
}
