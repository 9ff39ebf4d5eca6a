/*
 * Exposes device, display, network, cache and audio-player state to Weex JavaScript. The `uiThread
 * = false` methods return their value directly to the JS caller. The others answer through a
 * JSCallback, mostly as a map with a "data" key, and substitute "undefined" or "0" when nothing is
 * available. Display queries use the Weex instance's context, while preferences, cache and network
 * queries use the application context. The class keeps no state, and capitalize only serves
 * getDeviceName.
 */
package org.melvotro.geekTime.weex.module;

import android.app.Activity;
import android.content.Context;

import com.core.app.BaseApplication;
import com.core.log.CatchHook;
import com.core.log.PrintLog;
import com.core.util.DeviceInfoUtil;
import com.core.util.DisplayUtil;
import com.core.util.NetWorkUtil;
import com.core.util.SPUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXModule;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.CacheUtil;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;

public class DeviceModule extends WXModule {

    /**
     * Get device name.
     */
    @JSMethod(uiThread = false)
    public String getDeviceName() {

        // MODEL often already begins with the manufacturer, so the prefix test avoids doubling it.
        // For example, "HUAWEI" with model "HUAWEI P30" gives "HUAWEI P30", while "xiaomi" with
        // "M2007J3SG" gives "Xiaomi M2007J3SG". The test is case-sensitive.
        String manufacturer = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;

        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    @JSMethod(uiThread = false)
    public int getBottomNavigabor() {
        // Returns 0 when the instance has no context or no navigation bar is shown. The cast
        // expects the instance context to be an Activity.
        Context context = mWXSDKInstance.getContext();
        if (context != null && DisplayUtil.isNavigationBarShow((Activity) context)) {
            return DisplayUtil.getBottomNavigatorHeight(context);
        }
        return 0;
    }

    /**
     * Get channel.
     */
    @JSMethod(uiThread = false)
    public String getChannel() {
        return AppFunction.getChannel(mWXSDKInstance.getContext());
    }


    /**
     * Only writes the string to the log; the callback is never invoked, so JS gets no reply.
     */
    @JSMethod
    public void print(String str, JSCallback callback) {
        PrintLog.d(str);
    }

    @JSMethod
    public void getUUID(JSCallback callback) {
        // A null Android ID becomes the literal string "undefined", so the callback always
        // receives a map with a "data" entry.
        String androidId = DeviceInfoUtil.getAndroidId(mWXSDKInstance.getContext());
        Map<String, String> map = new HashMap<String, String>();
        if (androidId != null) {
            map.put("data", androidId);
            callback.invoke(map);
        } else {
            map.put("data", "undefined");
            callback.invoke(map);
        }
    }


    //获得推送设备Token
    @JSMethod
    public void getPushDeviceToken(JSCallback callback) {
        Map<String, String> map = new HashMap<String, String>();
        // Reads the stored "deviceToken" preference with a default of "". Anything
        // StrOperationUtil.isEmpty rejects is reported as "undefined".
        String deviceToken = (String) SPUtil.get(BaseApplication.getContext(), "deviceToken", "");
        if (!StrOperationUtil.isEmpty(deviceToken)) {
            map.put("data", deviceToken);
            callback.invoke(map);
        } else {
            map.put("data", "undefined");
            callback.invoke(map);
        }
    }

    /**
     * Helper method to capitalize device name.
     *
     * @param s Input string.
     * @return Capitalized string.
     */
    private String capitalize(String s) {
        // Null or empty input gives "". Only the first character is uppercased and the rest is
        // kept as is, so "xiaomi" becomes "Xiaomi".
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * 获取音频播放状态
     *
     */
    @JSMethod
    public void getAudioStatus(JSCallback callback) {
        Map<String, String> map = new HashMap<>();
        // Reports "true" only when an audio is current and the player is playing; every other case
        // reports "false". The values are strings, not booleans.
        if (AudioPlayer.getCurrentAudio() != null) {
            if (AudioPlayer.isPlaying()) {
                map.put("isPlaying", "true");
                callback.invoke(map);
            } else {
                map.put("isPlaying", "false");
                callback.invoke(map);
            }
        } else {
            map.put("isPlaying", "false");
            callback.invoke(map);
        }
    }

    /**
     * Get network type.
     */
    @JSMethod
    public void getNetworkStatus(JSCallback callback) {
        // Maps getAPNType codes: 1 sends "wifi", 0 sends "offline", and any other code sends an
        // empty string. The callback gets a bare string, not a map.
        int type = NetWorkUtil.getAPNType(BaseApplication.getContext());
        if (type == 1) {
            callback.invoke("wifi");
        } else if (type == 0) {
            callback.invoke("offline");
        } else {
            callback.invoke("");
        }
    }

    /**
     * 获取缓存空间大小
     */
    @JSMethod
    public void cacheFolderSize(JSCallback callback) {
        // Any exception while measuring is printed and passed to CatchHook. A null size is then
        // reported as "0".
        String cacheSize = null;
        try {
            cacheSize = CacheUtil.getTotalCacheSize(BaseApplication.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }

        Map<String, String> map = new HashMap<String, String>();
        if (cacheSize != null) {
            map.put("data", cacheSize);
            callback.invoke(map);
        } else {
            map.put("data", "0");
            callback.invoke(map);
        }
    }

    /**
     * 清除所有缓存
     *
     * @param callback
     */
    @JSMethod
    public void cleanCache(JSCallback callback) {
        // Replies "success" right after the clear call, without checking any result.
        CacheUtil.clearAllCache(BaseApplication.getContext());
        callback.invoke("success");
    }

    // 获取状态栏高度
    @JSMethod
    public void getStatusBarHeight(JSCallback callback) {
        // Falls back to the application context when the Weex instance has none.
        Context context = mWXSDKInstance.getContext();

        int height = StatusBarCompatUtil
            .getStatusBarHeight(context == null ? BaseApplication.getContext() : context);
        callback.invoke(height);
    }

    // 获取屏幕高度（显示导航栏时加上导航栏高度）
    @JSMethod
    public void getScreenHeight(JSCallback callback) {
        Context context = mWXSDKInstance.getContext();
        // Adds the navigation bar height when the bar is shown. For example, a 2200 screen height
        // plus a 130 bar height reports 2330.
        int realHeight = DisplayUtil.getScreenHeight(context);
        if (DisplayUtil.isNavigationBarShow((Activity) context)) {
            int result = realHeight + DisplayUtil.getBottomNavigatorHeight(context);
            callback.invoke(result);
        } else {
            callback.invoke(realHeight);
        }
    }
}
