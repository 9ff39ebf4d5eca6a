/*
 * Swaps the paint's typeface for both drawing and measuring, faking bold or italic when the old
 * typeface had a style the new one lacks.
 */
package org.melvotro.geekTimeKtx.framework.widget

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class GeekTimeTypefaceSpan(private val typeface: Typeface):MetricAffectingSpan() {

    private fun apply(paint:TextPaint){
        val oldStyle = paint.typeface?.style ?: 0
        // Styles on the old typeface that the new one lacks. For example, old BOLD_ITALIC and new
        // ITALIC leave BOLD, so bold is faked.
        val keepStyle = oldStyle and typeface.style.inv()
        if (keepStyle and Typeface.BOLD != 0){
            paint.isFakeBoldText = true
        }
        if (keepStyle and Typeface.ITALIC != 0){
            paint.textSkewX = -0.25f
        }
        paint.typeface = typeface
    }

    override fun updateDrawState(tp: TextPaint?) {
        apply(tp!!)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        apply(textPaint)
    }
}
