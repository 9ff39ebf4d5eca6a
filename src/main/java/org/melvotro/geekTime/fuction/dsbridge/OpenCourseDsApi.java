/*
 * Bridges two JavaScript calls, article data and course data, by passing each argument and
 * CompletionHandler unchanged to the executor given at construction, so that object produces the
 * reply.
 */
package org.melvotro.geekTime.fuction.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import wendu.dsbridge.CompletionHandler;

public class OpenCourseDsApi {
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    /**
     * Receives every forwarded call; only the two-argument constructor sets it.
     */
    private OpenCourseDsApi executor;

    public OpenCourseDsApi() {
    }

    public OpenCourseDsApi(Context context,  OpenCourseDsApi executor) {
        this.mContext = context;
        this.executor = executor;
    }
    @JavascriptInterface
    public void getArticleData(Object arg, CompletionHandler<Object> handler) {
        executor.getArticleData(arg, handler);
    }

    @JavascriptInterface
    public void getCourseData(Object arg, CompletionHandler<Object> handler) {
        executor.getCourseData(arg, handler);
    }
}
