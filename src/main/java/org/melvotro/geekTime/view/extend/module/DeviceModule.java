/*
 * Gives Weex pages device details and housekeeping: device id, push token, cache size and
 * clearing, network type, screen height and playback state. Most calls answer once through the
 * callback, often as a map under "data". The device id, push token and cache size use "undefined"
 * or "0" when no value is available.
 */
package org.melvotro.geekTime.view.extend.module;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;

import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.audioplayer.AudioPlayer;
import org.melvotro.geekTime.modle.utils.CacheUtil;
import org.melvotro.geekTime.modle.utils.DeviceIdUtil;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.NetWorkUtils;
import org.melvotro.geekTime.modle.utils.SPUtil;
import org.melvotro.geekTime.modle.utils.ScreenUtils;

public class DeviceModule extends WXModule {

    @JSMethod
    public void getUUID(JSCallback success){

        // A non-null id is sent to the page and also saved under "deviceId". A null id is reported
        // as the string "undefined" and is not saved.
        String deviceId= DeviceIdUtil.getDeviceId(MyApplication.getContext());

        HashMap<String, Object> map = new HashMap<>();
        if(deviceId != null){

            map.put("data",deviceId);
            success.invoke(map);

            LogUtil.print("deviceId: "+deviceId);

            SPUtil.put(MyApplication.getContext(),"deviceId",deviceId);
        }else {
            map.put("data","undefined");
            success.invoke(map);

            LogUtil.print("没有获取到设备唯一ID");
        }
    }

    @JSMethod
    public void print(String log ,JSCallback success){

        // The callback is never invoked, so the page gets no reply.
        LogUtil.print("@@@@@ Log: "+log);
    }

    @JSMethod
    public void getPushDeviceToken(JSCallback success){

        HashMap<String, Object> map = new HashMap<>();
        // An unset token comes back as the empty default. The "undefined" branch runs when
        // SPUtil returns null or an empty token.
        String deviceToken = (String) SPUtil.get(MyApplication.getContext(), "deviceToken", "");
        if(deviceToken != null && !deviceToken.isEmpty()){
            map.put("data",deviceToken);
            success.invoke(map);

        }else {
            map.put("data","undefined");
            success.invoke(map);
            LogUtil.print("deviceToken为空");
        }
    }

    @JSMethod
    public void cacheFolderSize(JSCallback success){

        String cacheSize = null;
        // Any exception while measuring leaves cacheSize null, and the page is then told "0".
        try {
            cacheSize = CacheUtil.getTotalCacheSize(MyApplication.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.print("cacheFolderSize: "+cacheSize);

        HashMap<String, Object> map = new HashMap<>();

        if(cacheSize != null){
            map.put("data",cacheSize);
            success.invoke(map);

        }else {
            map.put("data","0");
            success.invoke(map);
            LogUtil.print("APP缓存大小为0");
        }
    }

    @JSMethod
    public void cleanCache(JSCallback success){

        CacheUtil.clearAllCache(MyApplication.getContext());

        // The page gets the plain string "success" rather than a map, sent once clearAllCache
        // returns.
        success.invoke("success");

    }

    @JSMethod
    public void getNetworkStatus(JSCallback callback){
        int apnType = NetWorkUtils.getAPNType(MyApplication.getContext());
        // Only types 1 and 0 are named; for example, a type of 2 is reported as an empty string.
        if(apnType == 1){
            callback.invoke("wifi");
        }else if(apnType == 0){
            callback.invoke("offline");
        }else {
            callback.invoke("");
        }
    }

    @JSMethod
    public void getRemoteNotificationEnabled(){

    }

    @JSMethod
    public void getScreenHeight(JSCallback success){
        success.invoke(ScreenUtils.getScreenHeight(mWXSDKInstance.getContext()));
    }

    @JSMethod
    public void getAudioStatus(JSCallback success){

        HashMap<String, Object> map = new HashMap<>();
        // isPlaying is sent as the strings "true" or "false", not as booleans.
        if(AudioPlayer.isPlaying()){
            map.put("isPlaying","true");
            success.invoke(map);
        }else {
            map.put("isPlaying","false");
            success.invoke(map);
        }
    }

}
