/* Stand-in for the Umeng SDK (socialize share and sign-in), which no registry serves: only the members this app calls. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE, SINA, DINGTALK, MORE;

    public String getName() {
        return name().toLowerCase();
    }
}
