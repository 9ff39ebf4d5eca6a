/*
 * Displays a web page in a WebView under a title bar, taking the URL and title as intent extras
 * set by comeIn. onCreate sets the layout and title once. onStart clears the WebView's cache,
 * history and form data, configures its settings and loads the URL through Tracker.loadUrl, so the
 * page is loaded afresh each time the activity becomes visible. PWebViewClient cancels loads that
 * hit SSL errors. Every touch event goes to Tracker before normal dispatch.
 */
package org.melvotro.geekTime.project.start

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.bytedance.applog.tracker.Tracker
import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar

class PrivacyActivity : Activity() {
    companion object {
        const val URL = "url"
        const val TITLE = "title"

        @JvmStatic
        fun comeIn(context: Context, url: String, title: String) {
            val intent = Intent(context, PrivacyActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(TITLE, title)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_new)
        // If the TITLE extra was not supplied, the title passed here is null.
        DefaultTitleBar.DefaultBuilder(this).setTitle(intent.getStringExtra(TITLE)).builder()
    }

    @SuppressLint("SetJavaScriptEnabled", "WrongConstant")
    override fun onStart() {
        super.onStart()
        // The non-null assertion throws if the layout has no view with id webView.
        findViewById<WebView>(R.id.webView)!!.run {
            clearCache(true)
            clearHistory()
            clearFormData()
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true // 将图片调整到适合webview的大小
                loadWithOverviewMode = true // 缩放至屏幕的大小
                pluginState = WebSettings.PluginState.ON
                setSupportZoom(true)
                builtInZoomControls = true // 显示放大缩小
                displayZoomControls = false // 不显示缩放按钮, 隐藏界面上面的放大缩小
                @Suppress("DEPRECATION")
                setCacheMode(WebSettings.LOAD_NO_CACHE) // 不使用缓存

                allowFileAccess = true // 设置可以访问文件
                domStorageEnabled = true // 设置开启jsdom
                databaseEnabled = true // 开启文档数据库api
                layoutAlgorithm =
                    WebSettings.LayoutAlgorithm.NARROW_COLUMNS // 支持内容重新布局
                javaScriptCanOpenWindowsAutomatically = true // 支持通过JS打开新窗口
                loadsImagesAutomatically = true // loading image
                defaultTextEncodingName = "utf-8" // set web encoding
            }
            webChromeClient = WebChromeClient()
            webViewClient = PWebViewClient()
            // Without a URL extra, nothing is loaded and the WebView stays blank.
            intent.getStringExtra(URL)?.let { Tracker.loadUrl(this, it) }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Tracker sees each event first, and the return value is still the one from the default
        // dispatch.
        Tracker.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
