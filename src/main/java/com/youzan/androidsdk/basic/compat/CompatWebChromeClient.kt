/*
 * A WebChromeClient that, when the config enables compatVideo, takes the fullscreen view a page
 * requests and lays it over the hosting activity's content view inside a black holder that
 * swallows touches. It removes that holder again when the page hides the view. Show and hide share
 * the recorded view, holder and callback, and isShowing reads the recorded view. pageCanGoBack
 * lets back handling close fullscreen before the page navigates. Progress changes go to Tracker
 * before the default handling.
 */
package com.youzan.androidsdk.basic.compat

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import com.bytedance.applog.tracker.Tracker

class CompatWebChromeClient(
        var config: WebChromeClientConfig? = null) : WebChromeClient() {

    private val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT)
    private var customView: View? = null
    private var fullscreenHolder: FullscreenHolder? = null
    private var customViewCallback: CustomViewCallback? = null

    private fun showCustomView(view: View, callback: CustomViewCallback) {
        // A second request while one view is showing is refused by telling its callback at once
        // that the view is hidden.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        // If no content view is found, no holder is attached, but the view and callback are still
        // recorded, so isShowing reports true.
        getContentView(view)?.let {
            fullscreenHolder = FullscreenHolder(view.context).apply {
                addView(view, layoutParams)
                (it as ViewGroup).addView(this, layoutParams)
            }
        }
        customView = view
        customViewCallback = callback
        config?.videoCallback?.onVideoCallback(true)
    }

    private fun hideCustomView() {
        customView?.let {
            val contentView = getContentView(it)
            (contentView as? ViewGroup)?.removeView(fullscreenHolder)
            customView = null
            customViewCallback?.onCustomViewHidden()
            config?.videoCallback?.onVideoCallback(false)
        }
    }

    fun getContentView(view: View): View? {
        // This finds a content view only when the view's context is a ContextWrapper whose base
        // context is an Activity. A context that is the Activity itself has a non-Activity base
        // context, so it yields null.
        val content = ((view.context as? ContextWrapper)?.baseContext as? Activity)
                ?.window?.decorView?.findViewById<View>(android.R.id.content)
        return content
    }

    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {

        init {
            setBackgroundColor(Color.BLACK)
        }

        /**
         * Returning true consumes every touch, so taps never reach the page content underneath.
         */
        override fun onTouchEvent(evt: MotionEvent?): Boolean {
            return true
        }
    }


    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        Tracker.onProgressChanged(this, view, newProgress)
        super.onProgressChanged(view, newProgress)
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        try {
            if (config?.compatVideo == true) {
                // A null view or callback makes `!!` throw. The catch below prints it, and nothing
                // is shown.
                showCustomView(view!!, callback!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        try {
            if (config?.compatVideo == true) {
                hideCustomView()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isShowing(): Boolean {
        return null != customView
    }

    /**
     * @return True if the page can go back
     */
    fun pageCanGoBack(): Boolean = if (isShowing()) {
        // While fullscreen is showing, the back press is used up by closing it, and false tells
        // the caller not to move the page back.
        hideCustomView()
        false
    } else {
        true
    }
}
