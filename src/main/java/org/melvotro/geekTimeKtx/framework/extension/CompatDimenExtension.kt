/*
 * Converts dp to pixels with a density derived from the screen's short side rather than the system
 * density. comPatDp fills three cached top-level values through densityFix, which recomputes them
 * only while any of them is still zero, then multiplies and rounds half up.
 */
package org.melvotro.geekTimeKtx.framework.extension

import android.content.Context
import android.content.res.Configuration

import com.core.app.BaseApplication

//减少dp在运行时每次都要转换Pixel
private var realDensity = 0f
private var realDensityDpi = 0
private var realScaledDensity = 0f

fun Number.comPatDp(): Int {
    val context: Context = BaseApplication.getContext()
    densityFix(context)
    return (this.toFloat() * realDensity + 0.5f).toInt()
}

private fun densityFix(context: Context) {
    // Once all three values are nonzero they are kept for the life of the process, and a later
    // orientation change does not recompute them.
    if (realDensity == 0f || realDensityDpi == 0 || realScaledDensity == 0f) {
        densityFixKernel(context)
    }
}

private fun densityFixKernel(context: Context) {
    // Portrait reads widthPixels and landscape reads heightPixels. Any other orientation yields 0,
    // which falls into the else branch.
    val width: Int = when (context.resources.configuration.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> getScreenWidth(context)
        Configuration.ORIENTATION_LANDSCAPE -> getScreenHeight(context)
        else -> 0
    }
    val oriDensity = context.resources.displayMetrics.density
    val oriDensityDpi = context.resources.displayMetrics.densityDpi
    val oriScaledDensity = context.resources.displayMetrics.scaledDensity
    when {
        width in 1080..2359 -> {
            val base = 1080f
            val density = 3f
            // Scales linearly from a 1080-pixel reference at density 3. A 1440-pixel width gives
            // 1440 / 1080 * 3 = 4.0, so 10.comPatDp() returns 40.5 truncated to 40.
            realScaledDensity = width / base * density
            realDensity = realScaledDensity
            // Keeps the system ratio of dpi to density, which Android fixes at 160, so a density
            // of 4.0 gives 640.
            realDensityDpi = (oriDensityDpi / oriDensity * realDensity + 0.5).toInt()
        }
        width in 720..1079 -> {
            val base = 720f
            val density = 2f
            realScaledDensity = width / base * density
            realDensity = realScaledDensity
            realDensityDpi = (oriDensityDpi / oriDensity * realDensity + 0.5).toInt()
        }
        width in 480..719 -> {
            val base = 480f
            val density = 1.5f
            realScaledDensity = width / base * density
            realDensity = realScaledDensity
            realDensityDpi = (oriDensityDpi / oriDensity * realDensity + 0.5).toInt()
        }
        width in 320..479 -> {
            val base = 320f
            val density = 1f
            realScaledDensity = width / base * density
            realDensity = realScaledDensity
            realDensityDpi = (oriDensityDpi / oriDensity * realDensity + 0.5).toInt()
        }
        width in 240..319 -> {
            val base = 240f
            val density = 0.75f
            realScaledDensity = width / base * density
            realDensity = realScaledDensity
            realDensityDpi = (oriDensityDpi / oriDensity * realDensity + 0.5).toInt()
        }
        else -> {
            realDensity = oriDensity
            realDensityDpi = oriDensityDpi
            realScaledDensity = oriScaledDensity
        }
    }
}

private fun getScreenHeight(context: Context): Int {
    val dm = context.resources.displayMetrics
    return dm.heightPixels
}

private fun getScreenWidth(context: Context): Int {
    val dm = context.resources.displayMetrics
    return dm.widthPixels
}
