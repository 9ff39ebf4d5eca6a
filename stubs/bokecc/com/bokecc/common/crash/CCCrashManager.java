// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.common.crash;

/** The SDK's crash reporting: a plain stand-in that keeps the product id and version it is given and sends nothing. */
public class CCCrashManager {
    private static final CCCrashManager INSTANCE = new CCCrashManager();
    private String productId;
    private String version;

    public static CCCrashManager getInstance() {
        return INSTANCE;
    }

    public void setBaseInfo(String productId, String version) {
        this.productId = productId;
        this.version = version;
    }
}
