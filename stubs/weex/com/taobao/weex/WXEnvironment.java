/* Stand-in for the Weex runtime (com.taobao.weex), which no registry serves: only the members this app calls. */
package com.taobao.weex;

import android.app.Application;

public class WXEnvironment {
    static volatile Application sApplication;

    public static Application getApplication() { return sApplication; }
}
