/*
 * Detects the navigation bar, either by comparing a root view's visible bottom with the real
 * display height or by listening to window insets.
 */
package org.melvotro.utils

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import kotlin.jvm.JvmStatic

object DisplayUtil {

    @JvmStatic
    fun isNavigationBarVisible(aty: Activity, rootViewId: Int) =
            aty.findViewById<View>(rootViewId)?.run {
                val rect = Rect()
                getGlobalVisibleRect(rect)
                val bottom = rect.bottom
                val realScreenSize = Point()
                aty.getDefaultDisplay()?.getRealSize(realScreenSize)
                // A visible bottom edge short of the real display height counts as a navigation
                // bar being present. A missing root view gives false.
                bottom != realScreenSize.y
            } ?: false


    /**
     * 导航栏状态监听
     */
    @JvmStatic
    fun observeWindowInsets(aty: Activity, callBack: (Boolean, Int) -> Unit) {
        val navBarHeight = navigationBarHeight
        aty.window.decorView.setOnApplyWindowInsetsListener { v, insets ->
            val (paddingBottom, isNavigationVisible) = insets?.let {
                it.systemWindowInsetBottom to (it.systemWindowInsetBottom == navBarHeight)
            } ?: (0 to false)

            // Insets taller than the bar, such as a keyboard, get no callback. With a 126 px bar,
            // an inset of 126 reports (true, 126) and an inset of 0 reports (false, 0).
            if (paddingBottom <= navBarHeight) {
                callBack(isNavigationVisible, paddingBottom)
            }

            // Handing the insets to the view's own handler keeps the default inset processing that
            // setting this listener displaces.
            v.onApplyWindowInsets(insets)
        }
    }

    /**
     * dp单位转px单位
     */
    fun dipToPx(context: Context, dipValue: Float) =
            (dipValue * context.resources.displayMetrics.density + 0.5f).toInt()

}
