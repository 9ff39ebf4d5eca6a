/*
 * Computes the colors of a tab strip's indicator and tab text while a pager scrolls between
 * positions. Each color is looked up by position in an array, with a default used when the array
 * is too short or holds null. A listener hook may then replace it, and it is finally blended with
 * a neighbouring color by the scroll rate through ColorUtils.eval. notifyColorChange runs the same
 * steps for every registered ColorRefreshListener and passes each result back through its
 * newColor.
 */
package org.melvotro.geekTimeKtx.framework.widget.tablayout

import android.graphics.Color
import java.util.LinkedList

internal class CalcColorUtil {
    var indicatorColor = Color.parseColor("#FF4285F4")
    var textSelectColor = Color.parseColor("#FF353535")
    var textUnselectColor = Color.parseColor("#FF9A9A9A")

    /**
     * Per-position indicator colors; an index past lastIndex or a null entry falls back to
     * indicatorColor.
     */
    var indicatorColors: Array<Int?> = arrayOf<Int?>()
    var indicatorColorRefListener: IndicatorColorRefListener? = null

    /**
     * Each listener carries its own per-position colors and is called on every notifyColorChange,
     * in list order.
     */
    val colorRefListeners = LinkedList<ColorRefreshListener>()

    /**
     * Per-position colors for the focused tab's text; gaps fall back to textSelectColor.
     */
    var textSelectColors: Array<Int?> = arrayOf()

    /**
     * Per-position unfocused text colors, also read as the "next" color by calcTextSelectColor;
     * gaps fall back to textUnselectColor.
     */
    var textUnselectColors: Array<Int?> = arrayOf()

    // rate 0 yields the next color, rate 1 the current one, anything between is blended
    private fun getVpGradientColor(rate: Float, current: Int, next: Int): Int {
        return when (rate) {
            0f -> next
            1f -> current
            else -> ColorUtils.eval(rate, next, current)
        }
    }

    /**
     * Blends the indicator color of position with that of position + 1. With indicatorColors [red,
     * blue], position 0 and rate 0.25, the result lies a quarter of the way from blue toward red.
     * The listener replaces the current color before the next one is read.
     */
    fun calcIndicatorColor(position: Int, scrollOrientation: Int, rate: Float): Int {
        var currentIndicatorColor =
            if (position > indicatorColors.lastIndex) indicatorColor else indicatorColors[position]
                ?: indicatorColor

        indicatorColorRefListener?.let { listener ->
            currentIndicatorColor =
                listener.getCurrentColor(position, currentIndicatorColor, scrollOrientation, rate)
        }

        var nextIndicatorColor =
            if (position + 1 > indicatorColors.lastIndex) indicatorColor else indicatorColors[position + 1]
                ?: indicatorColor

        indicatorColorRefListener?.let { listener ->
            nextIndicatorColor =
                listener.getNextColor(position, nextIndicatorColor, scrollOrientation, rate)
        }

        return getVpGradientColor(
            rate,
            currentIndicatorColor,
            nextIndicatorColor
        )
    }

    /**
     * Color for the focused tab's text: its select color at position blended toward the unselect
     * color of position + 1, so at rate 0 it already equals the next tab's unselected color. The
     * listener gets position as both currentPosition and tabPosition.
     */
    fun calcTextSelectColor(
        position: Int,
        scrollOrientation: Int,
        rate: Float,
        listener: TabRefreshListener?
    ): Int {
        var textSelectColor =
            if (position > textSelectColors.lastIndex) this.textSelectColor else textSelectColors[position]
                ?: this.textSelectColor
        listener?.let { listener ->
            textSelectColor = listener.getFocusTextSelectColor(
                position,
                position,
                textSelectColor,
                scrollOrientation,
                rate
            )
        }

        var nextTextSelectColor =
            if (position + 1 > textUnselectColors.lastIndex) textUnselectColor else textUnselectColors[position + 1]
                ?: textUnselectColor

        listener?.let { listener ->
            nextTextSelectColor = listener.getFocusTextUnselectColor(
                position,
                position,
                nextTextSelectColor,
                scrollOrientation,
                rate
            )
        }

        return getVpGradientColor(rate, textSelectColor, nextTextSelectColor)
    }

    /**
     * Color for an unfocused tab: blends the unselect colors of position and position + 1 by
     * positionRate; selectPosition is only passed on to the listener hooks.
     */
    fun calcTextUnselectColor(
        position: Int,
        selectPosition: Int,
        scrollOrientation: Int,
        positionRate: Float,
        listener: TabRefreshListener?
    ): Int {

        val textUnselectColor =
            if (position > textUnselectColors.lastIndex) this.textUnselectColor else textUnselectColors[position]
                ?: this.textUnselectColor

        var currentTextUnselectColor = textUnselectColor

        listener?.let { listener ->
            currentTextUnselectColor = listener.getUnFocusTextCurrentColor(
                position,
                selectPosition,
                currentTextUnselectColor,
                scrollOrientation,
                positionRate
            )
        }

        var nextTextUnselectColor =
            if (position + 1 > textUnselectColors.lastIndex) this.textUnselectColor else textUnselectColors[position + 1]
                ?: this.textUnselectColor

        listener?.let { listener ->
            nextTextUnselectColor = listener.getUnFocusTextNextColor(
                position,
                selectPosition,
                nextTextUnselectColor,
                scrollOrientation,
                positionRate
            )
        }

        return getVpGradientColor(positionRate, currentTextUnselectColor, nextTextUnselectColor)
    }

    /**
     * Blends the select color at selectPosition with the unselect color at position itself, not
     * position + 1, so a tab other than the selected one can take part in the transition.
     */
    fun calcNextTextColor(
        position: Int,
        selectPosition: Int,
        scrollOrientation: Int,
        rate: Float,
        listener: TabRefreshListener?
    ): Int {
        var curSelectColor =
            if (selectPosition > textSelectColors.lastIndex) textSelectColor else textSelectColors[selectPosition]
                ?: textSelectColor

        listener?.let { listener ->
            curSelectColor = listener.getNextTextSelectColor(
                position,
                selectPosition,
                curSelectColor,
                scrollOrientation,
                rate
            )
        }

        var nextTextColor =
            if (position > textUnselectColors.lastIndex) textUnselectColor else textUnselectColors[position]
                ?: textUnselectColor

        listener?.let { listener ->
            nextTextColor = listener.getNextTextUnselectColor(
                position,
                selectPosition,
                nextTextColor,
                scrollOrientation,
                rate
            )
        }

        return getVpGradientColor(rate, curSelectColor, nextTextColor)
    }


    /**
     * For each listener, reads its colors at position and position + 1, using fully transparent
     * white where they are missing or null. These pass through getCurrentColor and then
     * getNextColor, are blended by rate, and the result goes to newColor with the same position
     * and rate.
     */
    fun notifyColorChange(position: Int, scrollOrientation: Int, rate: Float) {

        colorRefListeners.map {

            val currentColor = it.getCurrentColor(
                position,
                if (position > it.colors.lastIndex) Color.parseColor(
                    "#00FFFFFF"
                ) else it.colors[position] ?: Color.parseColor("#00FFFFFF"),
                scrollOrientation,
                rate
            )

            val nextColor =
                if (position + 1 > it.colors.lastIndex) Color.parseColor("#00FFFFFF") else it.colors[position + 1]
                    ?: Color.parseColor("#00FFFFFF")

            val finalColor = getVpGradientColor(
                rate, currentColor, it.getNextColor(
                    position, nextColor, scrollOrientation, rate
                )
            )

            it.newColor(
                position, finalColor, rate
            )

            finalColor
        }
    }

}
