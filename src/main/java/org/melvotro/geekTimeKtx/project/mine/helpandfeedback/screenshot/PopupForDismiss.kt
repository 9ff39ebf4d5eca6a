/*
 * A `PopupWindow` that reports showing and dismissal by watching its content view attach to and
 * detach from a window. Each constructor registers that watcher. Those built without a content
 * view have none yet, so the safe call registers nothing, and a content view set later is never
 * watched. Callbacks are read only when the event fires, so they can be set before or after
 * showing.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.PopupWindow

class PopupForDismiss : PopupWindow {
    /**
     * Java-style dismiss callback; on detach it runs before the lambda one.
     */
    private var mustDismissListener: PopupWindow.OnDismissListener? = null
    /**
     * Lambda dismiss callback, a no-op by default so it can be invoked unconditionally.
     */
    private var mustDismissUtil: () -> Unit = {}
    private var showUtil: () -> Unit = {}

    fun setDismissListener(onDismissListener: PopupWindow.OnDismissListener) {
        mustDismissListener = onDismissListener
    }

    fun setDismissListener(onDismissListener: () -> Unit) {
        mustDismissUtil = onDismissListener
    }

    constructor(
            contentView: View,
            width: Int,
            height: Int,
            focusable: Boolean
    ) : super(contentView, width, height, focusable) {
        setViewAttachListener()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
            context,
            attrs,
            defStyleAttr,
            defStyleRes
    ) {
        setViewAttachListener()
    }

    constructor(
            contentView: View,
            width: Int,
            height: Int
    ) : super(contentView, width, height) {
        setViewAttachListener()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        setViewAttachListener()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setViewAttachListener()
    }

    constructor(context: Context) : super(context) {
        setViewAttachListener()
    }

    constructor(width: Int, height: Int) : super(width, height) {
        setViewAttachListener()
    }

    constructor(contentView: View) : super(contentView) {
        setViewAttachListener()
    }

    constructor() {
        setViewAttachListener()
    }

    /**
     * Attach means the popup's window came up and detach means it went away, whatever path closed
     * it.
     */
    private fun setViewAttachListener() {
        contentView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                showUtil()
            }

            override fun onViewDetachedFromWindow(v: View) {
                mustDismissListener?.onDismiss()
                mustDismissUtil()
            }
        })
    }

    /**
     * Replaces any earlier show callback; only one is kept.
     */
    fun setShowListener(onShowListener: () -> Unit) {
        showUtil = onShowListener
    }
}
