/*
 * Tracks the visibility of registered views and calls each view's onShowAction when the view is
 * hidden after staying visible for at least MIN_TIME. A view counts as visible only while the
 * lifecycle owner is at least RESUMED, the view has a non-zero size and is shown, and more than
 * RATIO of its area is on screen. View-tree draw, scroll and window attach or detach events, plus
 * lifecycle pause, resume and destroy, all lead into onAdViewShowStateChanged. That method starts
 * timing on show and checks the elapsed time on hide. The manager registers itself as a lifecycle
 * observer on the first regView call.
 */
package org.melvotro.geekTimeKtx.funtion.exposed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * 曝光管理器
 * View的可见面积超过RATIO，且展示时长达到MIN_TIME后再隐藏时，回调onShowAction
 */
class ExposureManager(
    val lifecycleOwner: LifecycleOwner
) : LifecycleObserver {

    companion object {
        private const val MIN_TIME = 1000L
        private const val RATIO = 0.3F
    }

    //日志
    private fun showLog(methodName: String, msg: String) {
    }


    //曝光View的记录表
    private val exposedViewsList = arrayListOf<ExposedViewWrapper>()
    /**
     * Makes sure addObserver runs only once per manager.
     */
    private var hasRegLifecycleObserver = false

    //View现在对用户是否可见
    private fun isViewShow(view: View): Boolean {
        //页面在现在展示中是不可见
        if (!lifeShow()) return false
        val width = view.width
        val height = view.height
        if (width == 0 || height == 0) {
            return false
        }
        val rect = Rect()
        // For example, take a 100x200 view, whose area is 20000. The threshold is 6000, so a
        // 100x50 visible rect (5000) is not visible and a 100x70 rect (7000) is. The comparison is
        // strict.
        val visibility = if (view.isShown && view.getLocalVisibleRect(rect)) {
            //如果可见的 View 大于某个百分比，则视为可见
            (rect.right - rect.left) * (rect.bottom - rect.top) > (width * height * RATIO)
        } else false
        return visibility
    }

    /**
     * After ON_PAUSE the state drops below RESUMED, so every view then reads as not visible.
     */
    private fun lifeShow() =
        lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    /**
     * View展示状态变化：展示时开始计时，隐藏时展示时长达到MIN_TIME则回调onShowAction
     */
    private fun onAdViewShowStateChanged(view: View, isShow: Boolean) {
        showLog(
            "onAdViewShowStateChanged",
            "isShow=$isShow"
        )
        // Views that were never registered, or were removed, are ignored.
        if (exposedViewsList.isEmpty()) return
        //查找到对应缓存的View
        val exposedViewObj = exposedViewsList.find { it.view == view } ?: return
        if (isShow) {
            // An ongoing show keeps its first startTime instead of restarting the timer.
            if (exposedViewObj.isShow) {
                //重复曝光了的不处理
                return
            }
            // Visibility is checked again here, so callers that pass true without checking, such
            // as onResume, start timing only for views that are really visible.
            val isAvailableState = isViewShow(view)
            if (isAvailableState) {
                exposedViewObj.changeShowState(true)
            }
        } else {
            //如果之前没有曝光，就不处理
            if (!exposedViewObj.isShow) return

            //展示时长达到MIN_TIME时回调曝光
            val currentTime = System.currentTimeMillis()
            // For example, startTime 1000 with a hide at 2500 gives 1500, which is at least 1000,
            // so the callback fires. A hide at 1800 gives 800, so nothing fires.
            if (currentTime - exposedViewObj.startTime >= MIN_TIME) {
                exposedViewObj.onShowAction.invoke()
            }
            // Resets startTime to -1, so the next show starts a new measurement.
            exposedViewObj.changeShowState(false)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        showLog("onDestroy", "")
        // Any view still marked as showing is closed first, so a show that ran long enough still
        // reports before the listeners are dropped and the list is cleared.
        exposedViewsList.forEach {
            //看看要不要直接发送关闭
            if (it.isShow) {
                onAdViewShowStateChanged(it.view, false)
            }
            it.unRegListener()
        }
        exposedViewsList.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        showLog("onPause", "")
        // Every view is closed on pause, and views that were not showing return early without
        // effect.
        exposedViewsList.forEach {
            //看看要不要关闭计时
            onAdViewShowStateChanged(it.view, false)
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        showLog("onResume", "")
        // Each view is checked again on resume, and only views that are actually visible start a
        // new timer.
        exposedViewsList.forEach {
            //看看要不要开启计时
            onAdViewShowStateChanged(it.view, true)
        }
    }

    /**
     * 添加曝光
     */
    fun regView(view: View, onShowAction: () -> Unit) {
        if (view.context == null) return
        if (!hasRegLifecycleObserver) {
            lifecycleOwner.lifecycle.addObserver(this)
            hasRegLifecycleObserver = true
        }
        // Registering the same view again reuses its wrapper and does not add a second set of
        // listeners.
        val exposedViewObj = exposedViewsList.find { it.view == view }
        if (exposedViewObj != null) {
            //已注册的触发Close与更新状态
            onAdViewShowStateChanged(view, false)
            exposedViewObj.onShowAction = onShowAction
            //更新展示状态
            exposedViewObj.isShow = isViewShow(view)
            return
        }

        val exposedViewWrapper = ExposedViewWrapper(
            view = view,
            startTime = -1,
            isShow = isViewShow(view),
            onShowAction = onShowAction,
            onDrawListener = {
                showLog("OnDrawListener", "")
                isViewShow(view).let { refreshIsShowState ->
                    onAdViewShowStateChanged(view, refreshIsShowState)
                }
            },
            onScrollChangedListener = {
                showLog("OnScrollChangedListener", "")
                isViewShow(view).let { refreshIsShowState ->
                    onAdViewShowStateChanged(view, refreshIsShowState)
                }
            },
            onWindowAttachListener = object : ViewTreeObserver.OnWindowAttachListener {
                override fun onWindowAttached() {
                    showLog("onWindowAttached", "")
                    isViewShow(view).let { refreshIsShowState ->
                        onAdViewShowStateChanged(view, refreshIsShowState)
                    }
                }

                // Detaching from the window is treated as hiding, and it can fire the callback if
                // the show lasted MIN_TIME.
                override fun onWindowDetached() {
                    showLog("onWindowDetached", "")
                    onAdViewShowStateChanged(view, false)
                }
            }
        )
        //注册监听
        exposedViewWrapper.regListener()
        exposedViewsList.add(exposedViewWrapper)
    }

    /**
     * 移除View的所有监听
     */
    fun remove(view: View) {
        // Removing a view drops its listeners and record without closing a show in progress, so no
        // callback fires for it.
        exposedViewsList.find { it.view == view }?.let { exposedViewWrapper ->
            exposedViewWrapper.unRegListener()
            exposedViewsList.remove(exposedViewWrapper)
        }
    }


}
