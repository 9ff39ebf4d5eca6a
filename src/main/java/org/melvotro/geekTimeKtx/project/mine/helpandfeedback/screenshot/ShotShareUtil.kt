/*
 * Singleton that ties the screenshot observer's registration to MainActivity's lifecycle and gates
 * popups on activity resume and pause. The observer is registered on external images when
 * MainActivity starts or resumes, and unregistered when it pauses or is destroyed. isAllowShowPop
 * turns on with any activity's resume and off with any pause. ignoreNextPhoto lets other code
 * suppress the next screenshot notification, which the observer then clears.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot

import android.app.Activity
import android.os.Handler
import android.provider.MediaStore
import com.core.app.BaseApplication
import org.melvotro.geekTime.framework.application.AppActivityLifecycleCallbacks
import org.melvotro.geekTime.project.start.MainActivity

/**
 * 截图弹窗utils
 */
class ShotShareUtil private constructor() : AppActivityLifecycleCallbacks.ActivityLifeCycleObserver {

    /**
     * Null exactly when no observer is registered with the ContentResolver.
     */
    private var observer: ShotContentObserver? = null
    /**
     * Volatile so a write here is visible to the observer's thread.
     */
    @Volatile
    var ignoreNextPhoto: Boolean = false

    /**
     * 唤醒观察者
     */
    private fun globalObserverWake() {
        // The null check keeps a start followed by a resume from registering twice.
        if (observer == null) {
            // Handler() binds to the calling thread's looper, where change notifications are then
            // delivered.
            observer = ShotContentObserver(Handler())
            BaseApplication.getContext()
                .contentResolver
                .registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    true,
                    observer!!
                )
        }
    }

    /**
     * 睡眠观察者
     */
    private fun globalObserverWeak() {
        if (observer != null) {
            BaseApplication.getContext()
                .contentResolver
                .unregisterContentObserver(observer!!)
        }
        observer = null
    }

    override fun onActivityStarted(activity: Activity?) {
        if (activity is MainActivity) {
            globalObserverWake()
        }
    }

    override fun onActivityResumed(activity: Activity?) {
        // Runs for every activity, not only MainActivity.
        isAllowShowPop = true
        if (activity is MainActivity) {
            globalObserverWake()
        }
    }

    override fun onActivityPaused(activity: Activity?) {
        // Any pause blocks popups until the next resume.
        isAllowShowPop = false
        if (activity is MainActivity) {
            globalObserverWeak()
        }
    }

    override fun onActivityDestroyed(activity: Activity?) {
        if (activity is MainActivity) {
            globalObserverWeak()
        }
    }

    companion object {

        private var instance: ShotShareUtil? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ShotShareUtil {
            if (instance == null) {
                instance = ShotShareUtil()
            }
            return instance!!
        }
    }

}
