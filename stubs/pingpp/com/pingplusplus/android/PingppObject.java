/* Stand-in for the Ping++ payment SDK (com.pingplusplus.android), which no registry serves: only the members this
 * app and the SDK parts in the tree call. A plain payment stand-in: no payment channel can be reached, so every
 * payment answers unpaid. */
package com.pingplusplus.android;

/** Settings and last results the pay channels share. */
public class PingppObject {
    private static final PingppObject INSTANCE = new PingppObject();

    /** The QQ wallet callback scheme; null means "qwallet" + app id. */
    public String qpayScheme;
    /** The last QQ wallet return code. */
    public int qpayErrCode;

    private PingppObject() {
    }

    public static PingppObject getInstance() {
        return INSTANCE;
    }
}
