/*
 * Blends two drawables by fraction. Two color drawables become a new ColorDrawable of the
 * interpolated color; anything else is cross-faded by setting alphas and stacked, start under end,
 * in a new LayerDrawable.
 */
package org.melvotro.geekTimeKtx.framework.widget.tablayout

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

object DrawableUtils {
    /**
     * Scales each layer's existing alpha rather than setting it, rounding by adding 0.5 before
     * truncating; 200 at 0.5 becomes 100.
     */
    private fun evalLayerDrawable(fraction: Float, value: LayerDrawable) {
        for (i in 0 until value.numberOfLayers) {
            value.getDrawable(i).apply {
                alpha = (alpha * fraction + 0.5f).toInt()
            }
        }
    }

    fun eval(fraction: Float, startValue: Drawable, endValue: Drawable? = null): Drawable {

        // A null endValue counts as fully transparent white.
        return if (startValue is ColorDrawable && (endValue == null || endValue is ColorDrawable)) {
            ColorDrawable(
                ColorUtils.eval(
                    fraction, startValue.color, (endValue as ColorDrawable?)?.color ?: Color.parseColor("#00FFFFFF")
                )
            )
        } else {
            if (startValue is LayerDrawable) {
                evalLayerDrawable(1f - fraction, startValue)
            } else {
                // Start fades out as fraction rises: at 0.3, start alpha becomes 179 and end alpha
                // 77.
                startValue.alpha = ((1f - fraction) * 255 + 0.5f).toInt()
            }

            if (endValue is LayerDrawable){
                evalLayerDrawable(fraction, endValue)
            }else {
                endValue?.alpha  = (fraction * 255 + 0.5f).toInt()
            }

            if (endValue != null) {
                LayerDrawable(arrayOf(startValue, endValue))
            } else {
                LayerDrawable(arrayOf(startValue))
            }
        }
    }
}
