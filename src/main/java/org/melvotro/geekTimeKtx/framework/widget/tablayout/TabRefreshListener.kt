/*
 * Hooks a tab strip consults while scrolling. Every open color hook returns its suggestColor
 * unchanged, so a subclass overrides only the ones it needs. CalcColorUtil calls the getFocus pair
 * from calcTextSelectColor, the getUnFocus pair from calcTextUnselectColor and the getNextText
 * pair from calcNextTextColor. Each pair is called once for the current color and once for the
 * next.
 */
package org.melvotro.geekTimeKtx.framework.widget.tablayout

import android.view.View

abstract class TabRefreshListener {
    /**
     * The only abstract member; it receives a tab's view with a suggested text color and size,
     * whether the tab is selected, and the rate.
     */
    abstract fun tabRefresh(
        tabPosition: Int,
        tabView: View,
        suggestTextColor: Int,
        suggestTextSize: Float,
        isSelect: Boolean, rate: Float
    )

    open fun getFocusTextSelectColor(
        currentPosition: Int,
        tabPosition: Int,
        suggestColor: Int,
        scrollOrientation: Int,
        rate: Float
    ): Int {
        return suggestColor
    }

    open fun getFocusTextUnselectColor(
        currentPosition: Int,
        tabPosition: Int,
        suggestColor: Int,
        scrollOrientation: Int,
        rate: Float
    ): Int {
        return suggestColor
    }

    open fun getUnFocusTextCurrentColor(
        currentPosition: Int,
        tabPosition: Int,
        suggestColor: Int,
        scrollOrientation: Int,
        positionRate: Float
    ): Int {
        return suggestColor

    }

    open fun getUnFocusTextNextColor(
        currentPosition: Int,
        tabPosition: Int,
        suggestColor: Int,
        scrollOrientation: Int,
        positionRate: Float
    ): Int {
        return suggestColor

    }

    open fun getNextTextSelectColor(
        currentPosition: Int,
        tabPosition: Int,
        suggestColor: Int,
        scrollOrientation: Int,
        rate: Float
    ): Int {
        return suggestColor
    }

    open fun getNextTextUnselectColor(
        currentPosition: Int,
        tabPosition: Int,
        suggestColor: Int,
        scrollOrientation: Int,
        rate: Float
    ): Int {
        return suggestColor
    }

    /**
     * Both fix hooks return 0 unless overridden.
     */
    open fun getFirstTabStartFix(rate: Float): Int {
        return 0
    }

    open fun getLastTabEndFix(rate: Float): Int {
        return 0
    }

}
