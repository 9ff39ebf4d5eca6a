/*
 * Entry point and platform-name mapping for third-party binding. thirdBind starts
 * ThirdBindActivity, and getPlatformByUm turns a UMeng media value into the string stored as the
 * last bind type.
 */
package org.melvotro.geekTime.project.start.login.helper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class ThirdBindHelper extends BaseThirdBindHelper {
    /**
     * Calling comeIn from here puts this class on the stack, which is what
     * ThirdBindActivity.checkOpenRoute requires.
     */
    public static void thirdBind(@ThirdBindActivity.channels String channel, HashMap<String, String> params) {
        ThirdBindActivity.comeIn(channel, params);
    }

    /**
     * QQ gives "qq", WEIXIN "weixin" and SINA "weibo"; any other media returns an empty string.
     */
    public static String getPlatformByUm(SHARE_MEDIA share_media) {
        String result = "";
        switch (share_media) {
            case QQ:
                result = "qq";
                break;
            case WEIXIN:
                result = "weixin";
                break;
            case SINA:
                result = "weibo";
                break;
        }
        return result;
    }

}
