/* Stand-in for the vendor push channel (org.android.agoo Meizu), which no registry serves: only the members this app calls.
 * A plain stand-in: it only records that registration was asked for; no push channel is opened. */
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    private static volatile boolean registered;

    public static void register(Context context, String appId, String appKey) {
        registered = context != null && appId != null && appKey != null;
    }

    public static boolean isRegistered() {
        return registered;
    }
}
