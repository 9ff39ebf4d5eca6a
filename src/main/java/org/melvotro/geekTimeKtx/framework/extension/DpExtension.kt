package org.melvotro.geekTimeKtx.framework.extension

import com.core.app.BaseApplication
import com.core.util.DisplayUtil

/**
 * The property and plain-function forms of Number.dp(): dp to pixels through the application's
 * display metrics.
 */
val Number.dp: Int
    get() = DisplayUtil.dip2px(BaseApplication.getContext(), this.toFloat())

fun dp(value: Number): Int = value.dp

/**
 * Float form: dp to pixels without rounding, for sizes kept as Float.
 */
fun dp(value: Float): Float = value * BaseApplication.getContext().resources.displayMetrics.density
