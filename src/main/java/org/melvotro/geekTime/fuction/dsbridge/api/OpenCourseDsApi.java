/*
 * Exposes course-node, chapter and article data requests to the page. Each call is forwarded
 * unchanged, with its completion handler, to the OpenCourseDsApi held as executor, and that object
 * answers the page.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import wendu.dsbridge.CompletionHandler;

/**
 * 公开课，DWebView与H5交互
 */
public class OpenCourseDsApi {
    private OpenCourseDsApi executor;
    private Context mContext;

    private Handler uiHandler = new Handler(Looper.getMainLooper());

    public OpenCourseDsApi(Context context, OpenCourseDsApi executor) {
        this.mContext = context;
        this.executor = executor;
    }

    public OpenCourseDsApi() {
    }

    //请求课程下节点/章节的数据
    @JavascriptInterface
    public void getCourseData(Object params, CompletionHandler<Object> cb) {
        // executor is dereferenced directly, so it must have been supplied through the
        // two-argument constructor.
        executor.getCourseData(params, cb);
    }


    @JavascriptInterface
    public void getArticleData(Object params, CompletionHandler<Object> cb) {
        executor.getArticleData(params, cb);
    }

}
