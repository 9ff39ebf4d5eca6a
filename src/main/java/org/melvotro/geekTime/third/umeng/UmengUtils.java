/*
 * Thin wrappers over the Umeng analytics (MobclickAgent) and push (PushAgent) APIs. The analytics
 * methods and onAppStart run only when AppConfig.isOpenUmeng() is true and, where a Context is
 * taken, it is non-null. The alias, tag and enable/disable methods skip that switch and depend
 * only on BaseMyApplication.getPushAgent() being non-null. When a check fails the call does
 * nothing, and any callback passed in is never invoked.
 */
package org.melvotro.geekTime.third.umeng;

import android.content.Context;

import com.core.util.StrOperationUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.tag.TagManager;

import java.util.HashMap;
import java.util.Map;

import org.melvotro.geekTime.framework.application.AppConfig;
import org.melvotro.geekTime.framework.application.BaseMyApplication;

public class UmengUtils {

    public static void execEvent(Context context, String eventId) {
        if (AppConfig.isOpenUmeng() && context != null) {
            // Passing the application context keeps the SDK from holding an Activity reference.
            MobclickAgent.onEvent(context.getApplicationContext(), eventId);
        }
    }

    public static void execEvent(Context context, String eventId, String label) {
        if (AppConfig.isOpenUmeng() && context != null) {
            MobclickAgent.onEvent(context.getApplicationContext(), eventId, label);
        }
    }

    public static void execEvent(Context context, String eventId, HashMap<String, String> params) {
        if (AppConfig.isOpenUmeng() && context != null) {
            MobclickAgent.onEvent(context.getApplicationContext(), eventId, params);
        }
    }

    public static void execEvent(Context context, String eventID, Map<String, String> params, int value) {
        if (AppConfig.isOpenUmeng() && context != null) {
            // Unlike the other overloads, this passes the context as given rather than the
            // application context. value is the numeric measure attached to the event.
            MobclickAgent.onEventValue(context, eventID, params, value);
        }
    }

    /**
     * pageName should match between onPageStart and onPageEnd so the SDK can pair the two calls.
     */
    public static void onPageStart(String pageName) {
        if (AppConfig.isOpenUmeng()) {
            MobclickAgent.onPageStart(pageName);
        }
    }

    public static void onPageEnd(String pageName) {
        if (AppConfig.isOpenUmeng()) {
            MobclickAgent.onPageEnd(pageName);
        }
    }

    /**
     * Lifecycle hook meant to pair with onResume for the same screen.
     */
    public static void onPause(Context context) {
        if (AppConfig.isOpenUmeng() && context != null) {
            MobclickAgent.onPause(context);
        }
    }

    public static void onResume(Context context) {
        if (AppConfig.isOpenUmeng() && context != null) {
            MobclickAgent.onResume(context);
        }
    }


    /**
     * 让项目支持友盟消息推送
     */
    public static void onAppStart(Context context) {
        if (AppConfig.isOpenUmeng() && context != null) {
            // Uses PushAgent.getInstance here rather than the agent stored in BaseMyApplication
            // that the other push methods use.
            PushAgent.getInstance(context).onAppStart();
        }
    }

    public static void addAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        final PushAgent pushAgent = BaseMyApplication.getPushAgent();
        // With no push agent the callback never fires, so callers must not wait on it.
        if (pushAgent != null) {
            pushAgent.addAlias(alias, aliasType, callback);
        }
    }

    public static void setAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        final PushAgent pushAgent = BaseMyApplication.getPushAgent();
        if (pushAgent != null) {
            pushAgent.setAlias(alias, aliasType, callback);
        }

    }


    public static void deleteAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        final PushAgent pushAgent = BaseMyApplication.getPushAgent();
        if (pushAgent != null) {
            pushAgent.deleteAlias(alias, aliasType, callBack);
        }
    }

    public static void disable(IUmengCallback callBack) {
        final PushAgent pushAgent = BaseMyApplication.getPushAgent();
        if (pushAgent != null) {
            pushAgent.disable(callBack);
        }
    }

    public static void enable(IUmengCallback callBack) {
        final PushAgent pushAgent = BaseMyApplication.getPushAgent();
        if (pushAgent != null) {
            pushAgent.enable(callBack);
        }
    }

    public static void getTags(TagManager.TagListCallBack cb) {
        final PushAgent pushAgent = BaseMyApplication.getPushAgent();
        if (pushAgent != null) {
            pushAgent.getTagManager().getTags(cb);
        }
    }

    /**
     * Tags are passed as varargs, so calling with no tags sends an empty array to the tag manager.
     */
    public static void addTags(TagManager.TCallBack callBack, String... tags) {
        final PushAgent pushAgent = BaseMyApplication.getPushAgent();
        if (pushAgent != null) {
            pushAgent.getTagManager().addTags(callBack, tags);
        }

    }


    public static void deleteTags(TagManager.TCallBack callBack, String... tags) {
        final PushAgent pushAgent = BaseMyApplication.getPushAgent();
        if (pushAgent != null) {
            pushAgent.getTagManager().deleteTags(callBack, tags);
        }
    }

    /**
     * 统计帐号登录接口，puid为空时不统计
     * @param provider 账号来源
     * @param puid     用户id
     */
    public static void onProfileSignIn(String provider, String puid) {
        // A null or empty puid skips the sign-in; provider is not checked.
        if (AppConfig.isOpenUmeng() && !StrOperationUtil.isEmpty(puid)) {
            MobclickAgent.onProfileSignIn(provider, puid);
        }
    }

    //统计帐号登出接口
    public static void onProfileSignOff() {
        // Sends the sign-off whenever analytics is on, whether or not a sign-in was recorded.
        if (AppConfig.isOpenUmeng()) {
            MobclickAgent.onProfileSignOff();
        }
    }

}
