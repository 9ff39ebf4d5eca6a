/* Stand-in for the Weex runtime (org.apache.weex), which no registry serves: only the members this app calls. */
package org.apache.weex;

import android.app.Application;

public class WXEnvironment {
    static volatile Application sApplication;

    public static Application getApplication() { return sApplication; }
}
