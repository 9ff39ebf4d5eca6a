/*
 * Holds one tracked view, its visibility-timing state and the three view-tree listeners that
 * report changes for it. The manager updates the state through changeShowState and attaches or
 * detaches the listeners with regListener and unRegListener.
 */
package org.melvotro.geekTimeKtx.funtion.exposed

import android.view.View
import android.view.ViewTreeObserver

/**
 * 被监听View的包装类
 */
internal data class ExposedViewWrapper(
    val view: View,
    var startTime: Long = -1,
    var isShow: Boolean = false,
    var onShowAction: (() -> Unit),
    val onDrawListener: ViewTreeObserver.OnDrawListener,
    val onScrollChangedListener: ViewTreeObserver.OnScrollChangedListener,
    val onWindowAttachListener: ViewTreeObserver.OnWindowAttachListener
) {

    //如果不可用，就重置
    fun changeShowState(isShow: Boolean) {
        if (isShow) {
            // Only the first hidden-to-shown change records a start time, so repeated true calls
            // keep the original start.
            if (startTime == -1L) {
                startTime = System.currentTimeMillis()
            }
        } else {
            // -1 marks "not being timed".
            startTime = -1
        }
        this.isShow = isShow
    }

    fun regListener() {
        // The listeners go onto the observer the view has at call time, and unRegListener removes
        // them from the observer the view has then.
        val viewTreeObserver = view.viewTreeObserver
        viewTreeObserver?.run {
            addOnDrawListener(onDrawListener)
            addOnScrollChangedListener(onScrollChangedListener)
            addOnWindowAttachListener(onWindowAttachListener)
        }
    }

    fun unRegListener() {
        val viewTreeObserver = view.viewTreeObserver
        viewTreeObserver?.run {
            removeOnDrawListener(onDrawListener)
            removeOnScrollChangedListener(onScrollChangedListener)
            removeOnWindowAttachListener(onWindowAttachListener)
        }
    }

}
