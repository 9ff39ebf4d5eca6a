/*
 * Bridges Weex JavaScript and native code for app-wide events. fireNativeGlobalEvent posts each
 * event on the default EventBus and relays it to every JavaScript callback registered under that
 * name in the static jsCallbackList. It then runs native side effects for login, payment and
 * logout. addNativeEventListener appends to that shared list and removeListener drops entries by
 * name, so a listener stays registered until it is removed.
 */
package org.melvotro.geekTime.view.extend.module;

import android.webkit.CookieManager;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.tencent.bugly.crashreport.CrashReport;
import com.youzan.androidsdk.YouzanSDK;

import java.util.ArrayList;
import java.util.HashMap;

import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.audioplayer.AudioPlayer;
import org.melvotro.geekTime.modle.beans.DataSynEvent;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.modle.utils.SPUtil;
import org.melvotro.geekTime.view.activity.PresentActivity;
import org.greenrobot.eventbus.EventBus;

/**
 * 功    能：数据同步 eventbus
 */
public class EventBusModule extends WXModule {

    //缓存监听方法
    public  static  ArrayList<HashMap<String,JSCallback>> jsCallbackList=new ArrayList<>();
    //单例对象
    public  static  EventBusModule eventBusModule=null;
    /**
     * 发射全局事件
     * @param eventName
     * @param events
     */
    @JSMethod
    public void  fireNativeGlobalEvent(String  eventName,HashMap  events){

        // EventBus subscribers get a DataSynEvent wrapping a one-entry map keyed by the event
        // name, e.g. {"LoginSuccess": events}.
        HashMap  data=new HashMap();
        data.put(eventName,events);
        EventBus.getDefault().post(new DataSynEvent(data));
        // JavaScript listeners get a different shape: {"result": "success", "data": events}.
        HashMap  result=new HashMap();
        result.put("result","success");
        result.put("data",events);
        nativeFireGlobalEvent(eventName,result);
        //成功状态变化
        if (eventName.equals("LoginSuccess")){
            // Login state is kept under the preference key "loginstaues"; the logout branch writes
            // false to the same key.
            SPUtil.put(MyApplication.getContext(),"loginstaues",true);
        }
        if(eventName.equals("subscribePay")){

            // The payload's "status" entry is cast to String and handed to the static
            // PresentActivity instance.
            String  result1=(String)events.get("status");
            PresentActivity.instance.goPay(result1);

        }
        if(eventName.equals("LogoutSuccess")){
            //将有赞状态置为未登录
            YouzanSDK.userLogout(MyApplication.getContext());
            //将登录状态置为false
            SPUtil.put(MyApplication.getContext(),"loginstaues",false);
            //状态重置
            if(AudioPlayer.isPlaying()){
                AudioPlayer.playOrPause();
            }
            //清除cookies
            CookieManager.getInstance().removeAllCookie();
            //重置当前播放Audio的信息
            PlayListBean playListBean = AudioPlayer.getCurrentAudio();
            // There may be no current audio; when there is one, its liked flag is cleared and
            // written back to the player.
            if(playListBean!=null){
                playListBean.setHad_liked(false);
                AudioPlayer.changeCurrentInfo(playListBean);
            }

        }
    }

    /**
     * 添加本地事件监听
     * @param eventName
     */
    @JSMethod
    public void  addNativeEventListener(String  eventName, JSCallback  jsCallback){

        // Each registration gets its own one-entry map, so registering the same name twice makes
        // both callbacks fire, in registration order.
        HashMap<String,JSCallback>   map=new HashMap<>();
        map.put(eventName,jsCallback);
        jsCallbackList.add(map);


    }

    /**
     *
     * 发送全球事件
     */
    public static void  nativeFireGlobalEvent(String  eventName,java.util.Map  events){

        for(int i=0;i< jsCallbackList.size();i++){

                if (jsCallbackList.get(i).containsKey(eventName)){

                    try {
                        // invokeAndKeepAlive leaves the callback usable, so the same listener can
                        // receive later events too.
                        jsCallbackList.get(i).get(eventName).invokeAndKeepAlive(events);
                    }catch (Throwable e){
                        // A throwing callback is reported to Bugly, and the loop goes on to the
                        // remaining listeners.
                        CrashReport.postCatchedException(e);
                    }


                }

        }


    }

    public static void removeListener(String eventname){
        for(int i=0;i< jsCallbackList.size();i++){
            if (jsCallbackList.get(i).containsKey(eventname)){
                jsCallbackList.remove(i);
                //删除后下一项移到当前位置
                i--;
            }
        }
    }


}
