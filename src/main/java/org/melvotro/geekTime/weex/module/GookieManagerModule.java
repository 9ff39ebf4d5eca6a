/*
 * Passes Weex cookie calls straight to AppFunction: sync hands over the JS map unchanged, and
 * clearAll clears all cookies.
 */
package org.melvotro.geekTime.weex.module;

import java.util.HashMap;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.common.WXModule;
import org.melvotro.geekTime.framework.application.AppFunction;

public class GookieManagerModule extends WXModule {


    /**
     *
     * 同步cookie到webView
     */

    @JSMethod
    public void sync(HashMap<String, Object> map) {
        AppFunction.synCookie(map);
    }


    @JSMethod
    public void clearAll() {

        AppFunction.clearCookie();
    }
}
