/*
 * Linearly interpolates two ARGB colors channel by channel, giving start plus (end minus start)
 * times fraction.
 */
package org.melvotro.geekTimeKtx.framework.widget.tablayout

import androidx.annotation.ColorInt

object ColorUtils {
    @ColorInt
    fun eval(fraction: Float, startValue: Int, endValue: Int): Int {
        // The and 0xff mask drops the sign bits that shr carries in, so alpha stays within 0..255
        // even for negative ints. For example, red going from 0 to 200 at fraction 0.25 gives 50.
        val startA = startValue shr 24 and 0xff
        val startR = startValue shr 16 and 0xff
        val startG = startValue shr 8 and 0xff
        val startB = startValue and 0xff

        val endA = endValue shr 24 and 0xff
        val endR = endValue shr 16 and 0xff
        val endG = endValue shr 8 and 0xff
        val endB = endValue shr 0 and 0xff

        return startA + ((endA - startA) * fraction).toInt() shl 24 or
                (startR + ((endR - startR) * fraction).toInt() shl 16) or
                (startG + ((endG - startG) * fraction).toInt() shl 8) or
                startB + ((endB - startB) * fraction).toInt() shl 0
    }
}
