/*
 * Keeps the caller's full text and, while measuring, shows a prefix ending in "…" that fits the
 * width. setText records fullText except while truncating is set, so the view's own shortened
 * writes never replace it. Each measure therefore starts again from the full text.
 */
package org.melvotro.geekTimeKtx.framework.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.widget.TextView.BufferType
import androidx.appcompat.widget.AppCompatTextView

/**
 * 单行文字处理，超出宽度时末尾以 … 截断
 */
class SingleLineTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var fullText: CharSequence? = null
    /**
     * True only around the internal text assignments in onMeasure.
     */
    private var truncating = false

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!truncating) {
            fullText = text
        }
        super.setText(text, type)
    }

    /**
     * Returns the source unchanged when it fits. Otherwise end is the first prefix length that
     * overflows, and end-1 characters plus "…" are kept, or one fewer if that is still too wide.
     * If "abc" fits but "abcd" does not, the result is "abc…", or "ab…" when that overflows. With
     * too few characters left, the result is just "…".
     */
    private fun fixSetText(maxWidth: Int, source: CharSequence?): CharSequence {
        if (source.isNullOrEmpty() || paint == null) {
            return ""
        }
        val paintWidth = paint.measureText(source, 0, source.length)
        val itemWide = maxWidth.toFloat()
        if (paintWidth <= itemWide) {
            return source.toString()
        }
        val len: Int = source.length
        for (end in 1..len) {
            val eclipse: Boolean = paint.measureText(source, 0, end) > itemWide
            if (!eclipse) {
                if (end == len) {
                    return ""
                }
                continue
            }
            var result = source.subSequence(0, end - 1).toString() + "…"
            if (paint.measureText(result) > itemWide) {
                result = if (end > 2) {
                    source.subSequence(0, end - 2).toString() + "…"
                } else "…"
            }
            return result
        }
        return ""
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With maxWidth set, text is truncated before measuring. Otherwise it is truncated to the
        // width the spec allows, then to measuredWidth. Setting text requests another layout; the inequality
        // checks stop it repeating once the text fits.
        val source: CharSequence = fullText ?: text
        var newText : CharSequence = if (maxWidth > 0 && maxWidth < Int.MAX_VALUE) {
            fixSetText(maxWidth, source)
        } else if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            fixSetText(MeasureSpec.getSize(widthMeasureSpec), source)
        } else source
        if (newText != text) {
           truncating = true
           text = newText
           truncating = false
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        newText = if (maxWidth > 0 && maxWidth < Int.MAX_VALUE) {
            text
        } else fixSetText(measuredWidth, text)
        if (newText != text) {
            truncating = true
            text = newText
            truncating = false
        }
    }
}
