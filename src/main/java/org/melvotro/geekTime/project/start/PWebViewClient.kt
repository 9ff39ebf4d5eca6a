/*
 * WebView client that changes one thing from the default: it cancels the request whenever an SSL
 * error is reported.
 */
package org.melvotro.geekTime.project.start

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

class PWebViewClient internal constructor() : WebViewClient() {
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // 证书无效时拒绝加载
        handler?.cancel()
    }
}
