/*
 * Drives drawable transitions for registered DrawableRefreshListeners while a pager scrolls. Each
 * listener's drawables at position and position + 1 pass through its getCurrentDrawable and
 * getNextDrawable hooks. They are then combined by DrawableUtils.eval and handed back through
 * newDrawable. Missing entries become a new transparent PaintDrawable.
 */
package org.melvotro.geekTimeKtx.framework.widget.tablayout

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import java.util.LinkedList

internal class CalcDrawableUtil {

    val drawableRefListeners = LinkedList<DrawableRefreshListener>()

    // rate 0 yields the next drawable, rate 1 the current one, anything between is blended
    private fun getVpGradientDrawable(rate: Float, current: Drawable, next: Drawable): Drawable {
        return when (rate) {
            0f -> next
            1f -> current
            else -> DrawableUtils.eval(rate, next, current)
        }
    }

    /**
     * DrawableUtils.eval sets alpha on the drawables it receives, so drawables stored in a
     * listener's array change in place on each call. A PaintDrawable is not a ColorDrawable, so
     * any pair that contains the fallback takes eval's LayerDrawable path.
     */
    fun notifyDrawableChange(position: Int, scrollOrientation: Int, rate: Float) {
        drawableRefListeners.map {
            it.newDrawable(
                position, getVpGradientDrawable(
                    rate, it.getCurrentDrawable(
                        position,
                        if (position > it.drawables.lastIndex) PaintDrawable(
                            Color.parseColor(
                                "#00FFFFFF"
                            )
                        ) else it.drawables[position] ?: PaintDrawable(Color.parseColor("#00FFFFFF")),
                        scrollOrientation,
                        rate
                    ),
                    it.getNextDrawable(
                        position,
                        if (position + 1 > it.drawables.lastIndex) PaintDrawable(
                            Color.parseColor(
                                "#00FFFFFF"
                            )
                        ) else it.drawables[position + 1] ?: PaintDrawable(Color.parseColor("#00FFFFFF")),
                        scrollOrientation,
                        rate
                    )
                ), rate
            )

        }
    }

}
