package org.melvotro.geekTimeKtx.framework.utils

import android.app.Activity
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Paints the status bar and the navigation bar of the activity's window in one color.
 */
fun changeSystemBarColor(activity: Activity, @ColorInt color: Int) {
    val window = activity.window ?: return
    window.statusBarColor = color
    window.navigationBarColor = color
}

/**
 * isLight true: dark icons, for light bars; false: light icons, for dark bars.
 */
fun changeSystemBarIconMode(activity: Activity, isLight: Boolean) {
    val window = activity.window ?: return
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    controller.isAppearanceLightStatusBars = isLight
    controller.isAppearanceLightNavigationBars = isLight
}

/**
 * edgeToEdge true: the content is laid out behind the system bars; false: inside them.
 */
fun changeSystemBarEdge(activity: Activity, edgeToEdge: Boolean) {
    val window = activity.window ?: return
    WindowCompat.setDecorFitsSystemWindows(window, !edgeToEdge)
}
