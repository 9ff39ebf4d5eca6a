/* Stand-in for the Umeng SDK (socialize share and sign-in), which no registry serves: only the members this app calls. */
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }

    public boolean isNeedAuthOnGetUserInfo() { return needAuthOnGetUserInfo; }
}
