/*
 * Forwards custom analytics events to Umeng's MobclickAgent through three static overloads: an
 * event id alone, with one string label, or with a map of attributes. Nothing is stored or checked
 * here.
 */
package org.melvotro.geekTime.fuction.zhibo.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class StatisticsUtil {

    public static void rePortPro(Context context, String type, HashMap<String, String> params) {
        MobclickAgent.onEvent(context, type, params);
    }

    public static void rePort(Context context, String type) {
        MobclickAgent.onEvent(context, type);
    }

    public static void rePortString(Context context, String type, String name) {
        MobclickAgent.onEvent(context, type, name);
    }

}
