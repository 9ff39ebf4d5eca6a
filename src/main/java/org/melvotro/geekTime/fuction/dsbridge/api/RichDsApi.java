/*
 * Holds an HTML string set by native code and returns it when the page calls getRichContent; the
 * argument is ignored, and null is returned until setHtmlStr has been called.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

import android.webkit.JavascriptInterface;

public class RichDsApi {

    private String htmlStr;

    @JavascriptInterface
    public String getRichContent(final Object obj) {
        return htmlStr;
    }

    public void setHtmlStr(String htmlStr) {
        this.htmlStr = htmlStr;
    }
}
