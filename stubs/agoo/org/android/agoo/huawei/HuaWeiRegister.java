/* Stand-in for the vendor push channel (org.android.agoo Huawei), which no registry serves: only the members this app calls.
 * A plain stand-in: it only records that registration was asked for; no push channel is opened. */
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {
    private static volatile boolean registered;

    public static void register(Context context) {
        registered = context != null;
    }

    public static boolean isRegistered() {
        return registered;
    }
}
