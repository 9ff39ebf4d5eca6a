/*
 * Returns to the page whatever HTML string was last set natively; it is null until setHtmlStr is
 * called.
 */
package org.melvotro.geekTime.fuction.dsbridge;

import android.webkit.JavascriptInterface;

public class RichDsApi {
    private String htmlStr;


    @JavascriptInterface
    public String getRichContent(Object obj) {
        return htmlStr;
    }

    public void setHtmlStr(String htmlStr) {
        this.htmlStr = htmlStr;
    }
}
