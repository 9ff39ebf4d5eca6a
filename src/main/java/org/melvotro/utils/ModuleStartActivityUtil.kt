/*
 * Routes Activity starts through one object with an optional global interceptor. startActivity and
 * startActivityForResult2 run the start at once on the main thread, or post it to a Handler on the
 * main looper from any other thread. Before each start the interceptor may cancel it by returning
 * true, and it is notified after a start that went ahead. Starts that return a result go ahead
 * only from an Activity context.
 */
package org.melvotro.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

/**
 * 同一管理项目中各个模块startActivity，方便一些处理
 */
object ModuleStartActivityUtil {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Shared by every call and replaceable at any time; null means no interception.
     */
    var interceptor: StartActivityUtilInterceptor? = null

    /**
     * 使用context开启activity
     */
    @JvmStatic
    fun startActivity(context: Context?, intent: Intent) {
        // The thread check decides between starting now and posting. A posted start runs only
        // after the caller has returned.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            startActivityNow(context, intent)
        } else {
            mainHandler.post {
                startActivityNow(context, intent)
            }
        }
    }

    fun startActivityNow(context: Context?, intent: Intent) {
        if (context == null) {
            return
        }
        if (context !is Activity) {
            // Starting from a non-Activity context such as the application context needs
            // FLAG_ACTIVITY_NEW_TASK. The flag is added to the caller's own intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (interceptor != null) {
            // Returning true skips both the start and the after callback.
            if (interceptor!!.beforeStartActivity(context, intent)) {
                return
            }
        }
        context.startActivity(intent)
        if (interceptor != null) {
            interceptor!!.afterStartActivity(context, intent)
        }
    }

    /**
     * 使用context开启activity
     */
    fun startActivityForResultNow(
        context: Context?,
        intent: Intent?,
        requestCode: Int
    ) {
        if (context == null) {
            return
        }
        if (context !is Activity) {
            // startActivityForResult exists only on Activity, so other contexts are ignored
            // silently.
            return
        }
        if (interceptor != null) {
            if (interceptor!!.beforeStartActivityForResult(
                    context,
                    intent,
                    requestCode
                )
            ) {
                return
            }
        }
        context.startActivityForResult(
            intent,
            requestCode
        )
        if (interceptor != null) {
            interceptor!!.afterStartActivityForResult(
                context,
                intent,
                requestCode
            )
        }
    }

    fun startActivityForResult2(
        context: Context?,
        intent: Intent?,
        requestCode: Int
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            startActivityForResultNow(
                context,
                intent,
                requestCode
            )
        } else {
            mainHandler.post {
                startActivityForResultNow(
                    context,
                    intent,
                    requestCode
                )
            }
        }
    }
}
