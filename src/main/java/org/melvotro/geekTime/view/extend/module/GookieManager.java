/*
 * Copies cookies from Weex into the WebView cookie store, then persists them; clearAll removes
 * every stored cookie.
 */
package org.melvotro.geekTime.view.extend.module;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;

import org.melvotro.geekTime.application.Contacts;

/**
 * 功    能：同步cookies
 */
public class GookieManager extends WXModule{
    @JSMethod()
    public void sync(HashMap<String, Object> cookies) {
        CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String cookieURL = Contacts.COOKIE_URL;
        // Each map entry becomes one cookie string, "key=value" followed by Domain and Path
        // attributes, set for Contacts.COOKIE_URL; a null map throws NullPointerException.
        for(String key:cookies.keySet()){
            String cookie = key+"="+cookies.get(key)+";Domain=.app.example;" + "Path = /";
            cookieManager.setCookie(cookieURL,cookie);
        }
        // Cookies are persisted through CookieSyncManager before Lollipop and through
        // CookieManager.flush from Lollipop on.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP)
            CookieSyncManager.getInstance().sync();
        else
            android.webkit.CookieManager.getInstance().flush();
    }

    @JSMethod()
    public void clearAll(){
        android.webkit.CookieManager.getInstance().removeAllCookie();
    }

}
