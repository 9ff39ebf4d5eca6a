/*
 * Exposes notifyWeex to WebView JavaScript, which prints the message to standard output.
 */
package org.melvotro.geekTime.modle.utils;

import android.webkit.JavascriptInterface;

public class JsInterface {

    @JavascriptInterface
    public void notifyWeex(String msg) {
        System.out.println("！！！！！！！！： "+msg);

    }
}
