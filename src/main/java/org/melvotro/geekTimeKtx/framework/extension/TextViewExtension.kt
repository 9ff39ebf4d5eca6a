/*
 * Shows content in this TextView with extra space after each line break. Every "\n" becomes
 * "\n\r", and each "\r" is covered by an ImageSpan of the paragraph_space drawable, one pixel wide
 * and as tall as the computed gap. An image taller than the text raises the height of the line it
 * sits on. Text without a newline is set unchanged, and the gap depends on the view's current
 * lineHeight and lineSpacingExtra.
 */
package org.melvotro.geekTimeKtx.framework.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.melvotro.geekTime.R

fun TextView.setParagraphSpacing(context: Context, content: String, paragraphSpacing: Int) {
    if (!content.contains("\n")) {
        text = content
    } else {
        val needStr = content.replace("\n", ("\n\r"))
        val indexs = arrayListOf<Int>()
        // The first search always finds a match because content holds a newline. Each later search
        // starts two characters on, which skips the pair just found.
        var index = needStr.indexOf("\n\r")
        indexs.add(index)
        while (index != -1) {
            index = needStr.indexOf("\n\r", index + 2)
            if (index != -1) {
                indexs.add(index)
            }
        }
        val spannableString = SpannableString(needStr)
        val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.paragraph_space)
        //段落间距=总行高-上下留白-几行缝隙
        val density = context.resources.displayMetrics.density
        // With lineHeight 60, lineSpacingExtra 0, density 3 and paragraphSpacing 10, the result is
        // 60 / 1.2 + 10 * 3 = 80 pixels.
        val imageHeight =
            (lineHeight - lineSpacingExtra * density) / 1.2 + (paragraphSpacing - lineSpacingExtra) * density
        //设置段落间距
        drawable?.apply {
            // Bounds are set once, and every ImageSpan below wraps this same drawable instance.
            setBounds(0, 0, 1, imageHeight.toInt())
            indexs.forEach {
                val imageSpan = ImageSpan(drawable)
                // For "a\nb\nc" the text becomes "a\n\rb\n\rc" with pairs at 1 and 4, so the spans
                // cover 2..3 and 5..6, which are exactly the "\r" characters.
                spannableString.setSpan(imageSpan, it + 1, it + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        text = spannableString
    }
}
