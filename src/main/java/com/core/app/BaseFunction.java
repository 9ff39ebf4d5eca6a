package com.core.app;

import android.app.Activity;
import android.content.Context;

import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

/**
 * App-wide helpers about the signed-in user. The uid is cached here and kept in step with the
 * stored "uid" entry by the subclasses that sign in and out.
 */
public class BaseFunction {

    public static Gson gson = new Gson();

    public static String uid = "";

    /**
     * The signed-in user's id, or "" when nobody is signed in.
     */
    public static String getUserId(Context context) {
        if (StrOperationUtil.isEmpty(uid) && context != null) {
            Object stored = SPUtil.get(context, BaseSpKey.UID, "");
            uid = stored == null ? "" : String.valueOf(stored);
        }
        return uid == null ? "" : uid;
    }

    public static boolean isLogin(Context context) {
        return !StrOperationUtil.isEmpty(getUserId(context));
    }

    public static String getSession() {
        return String.valueOf(BaseApplication.getSession());
    }

    /**
     * True while the activity can still show something: not null, not finishing, not destroyed.
     */
    public static boolean isValidActivity(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
