/*
 * Applies one shared setup to one or more DSBridge web views before they load pages. After a
 * single cookie sync, each view gets three things. Its user agent is extended with the calling
 * screen's class name, the app version and an optional channel marker. A new CommonDsApi bridge
 * object is exposed to page scripts. A web view client is set: the one passed in, or a default
 * built for that view. Web contents debugging is switched last, once for the whole process.
 */
package org.melvotro.geekTime.framework.widget.wv;

import android.content.Context;
import android.webkit.WebSettings;

import org.melvotro.geekTime.framework.application.AppConfig;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.SystemUtils;
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;

import wendu.dsbridge.DWebView;

public class DWebSetHelper {
    /**
     * Same setup, with no bridge callback and a default client for every view.
     */
    public static void commonSetDWeb( Context context, DWebView... webView ) {
        commonSetDWeb( context,null,null,webView );
    }

    public static void commonSetDWeb( Context context, CommonDsApi.CommonDsApiCallBack callBack,GKWebViewClient gkWebViewClient , DWebView... webView ) {
        // Null elements inside the array are not checked and would fail at getSettings.
        if (webView == null || webView.length == 0 || context == null) return;
        AppFunction.autoSycCookie();
        for (int i = 0; i < webView.length; i++) {
            DWebView dWebView = webView[i];
            WebSettings webSettings = dWebView.getSettings();
            String appVersionName = SystemUtils.getAppVersionName(context.getApplicationContext());
            String simpleName = context.getClass().getSimpleName();
            // The suffix is appended to whatever user agent the view already has, after a space.
            String userAgentString = webSettings.getUserAgentString() + " " + simpleName + " android.org.melvotro.GeekTime/" + appVersionName;
            if (AppFunction.isMiChannel(context)) {
                userAgentString = userAgentString + "/MiChannel";
            }
            webSettings.setUserAgentString(userAgentString);
            CommonDsApi commonDsApi = new CommonDsApi(dWebView);
            if (callBack != null) {
                commonDsApi.setApiCallBack(callBack );
            }
            // Each view gets its own CommonDsApi bound to it, exposed to page scripts under the
            // "common" namespace.
            dWebView.addJavascriptObject(commonDsApi, "common");
            if (gkWebViewClient!= null){
                dWebView.setWebViewClient(gkWebViewClient);
            }else {
                dWebView.setWebViewClient(GKWebViewClient.builder(context).build());
            }
        }
        // Runs only when the early return above was not taken.
        DWebView.setWebContentsDebuggingEnabled(AppConfig.isOpenDWebViewLog());
    }
}
