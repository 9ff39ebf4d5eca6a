/*
 * Converts between dp, sp and px, and measures the screen, status bar, action bar and navigation
 * bar. The conversions use displayMetrics, the system Resources metrics read once at class load,
 * rather than any Context's resources. The screen-size helpers query the Context's WindowManager
 * display on each access. isAllScreenDevice decides whether screenHeight returns the real display
 * height or the metrics height.
 */
package org.melvotro.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.WindowManager

val Number.identityPx get() = this

/**
 * Java sees the Int and Float getters as dp2px overloads. At density 3, 16.dp2px is 48, and the
 * Int version truncates its result.
 */
@get:JvmName("dp2px")
val Int.dp2px get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), displayMetrics).toInt()

@get:JvmName("dp2px")
val Float.dp2px get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, displayMetrics)

@get:JvmName("sp2px")
val Float.sp2px get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, displayMetrics)

@get:JvmName("sp2px")
val Int.sp2px get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), displayMetrics).toInt()

@get:JvmName("px2dp")
val Number.px2dp get() = (toFloat() / displayMetrics.density).toInt()

@get:JvmName("px2sp")
val Number.px2sp get() = (toFloat() / displayMetrics.scaledDensity).toInt()

/**
 * Read once from Resources.getSystem(), so later configuration changes are not seen.
 */
@JvmField
val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics

val Context.realScreenHeight get() = Point().apply { displayObj?.getRealSize(this) } .y

/**
 * Tall displays use the real height, which includes the system bars, and others use the metrics
 * height.
 */
val Context.screenHeight get() = if (isAllScreenDevice) realScreenHeight else screenHeightPixels

@get:JvmName("SCREEN_HEIGHT")
val screenHeightPixels get() = displayMetrics.heightPixels

@get:JvmName("SCREEN_WIDTH")
val screenWidthPixels get() = displayMetrics.widthPixels

@get:JvmName("ACTION_BAR_HEIGHT")
val Context.actionBarHeight get() = kotlin.run {
    val typedValue = TypedValue()
    // Resolves the theme's actionBarSize attribute, and a theme without it gives 0.
    if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
        TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
    } else {
        0
    }
}

@get:JvmName("STATUS_BAR_HEIGHT")
val statusBarHeight get() = Resources.getSystem().getDimensionPixelSize(
        Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
)

@get:JvmName("NAVIGATION_BAR_HEIGHT")
val navigationBarHeight get() = Resources.getSystem().getIdentifier("navigation_bar_height",
        "dimen", "android").run {
    // getIdentifier returns 0 for a missing resource, which is reported as height 0.
    if (this != 0) {
        Resources.getSystem().getDimensionPixelOffset(this)
    } else 0
}

val Context.isAllScreenDevice: Boolean
    get() {
        // A 1080x2340 display gives about 2.17 and counts as full-screen, while 1080x1920 gives
        // 1.78 and does not. With no display the point stays 0x0, so 0/0 is NaN and the comparison
        // is false.
        val point = Point().apply {
            displayObj?.getRealSize(this)
        }

        // 长边与短边之比不小于 1.97 视为全面屏
        return point.x.let { width ->
            point.y.let { height ->
                if (width < height) {
                    height.toFloat() / width
                } else {
                    width.toFloat() / height
                }
            }
        } >= 1.97f
    }

val Context.displayObj get() = (this.getSystemService(Context.WINDOW_SERVICE) as
        WindowManager).defaultDisplay

fun Context.getDefaultDisplay(): Display? {
    return displayObj
}
