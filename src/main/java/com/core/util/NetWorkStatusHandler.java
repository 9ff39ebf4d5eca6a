/*
 * Polls the current network type every 500 ms on a Timer thread and turns each change into one of
 * the NetStateChangeListener state codes, which a main-looper Handler delivers to every registered
 * listener. mCurrentState holds the last type seen and is shared by the poller and
 * immediatelySend; the branches treat -1 as no network, 1 as WIFI and 2 as mobile. A loss of WIFI
 * is posted as a delayed message with what=1 and is cancelled if mobile or WIFI appears before it
 * fires. Callers get the singleton, register listeners and call startTimer; stopTimer or
 * onAppDestory ends polling.
 */
package com.core.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 网络监听类,WIFI变无网时延迟发送，避免切换网络时立即回调无网状态
 * 在自定义Application的onCreate()方法里面注册 
 * 在自定义Application的onTerminate()方法里面销毁，
 * NetWorkStatusHandler.getInstance(getApplicationContext()).unRegListener(listener); 
 * NetWorkStatusHandler.getInstance(getApplicationContext()).stopTimer();
 */
public class NetWorkStatusHandler {

    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile NetWorkStatusHandler mInstance = null;

    //轮询时间，毫秒
    private static final int TIME_PER = 500; 
    //wifi切其它网络时的容忍值
    private static final int CHANGE_WAIT = 1500;
    /**
     * Last network type seen; it is written on the Timer thread and compared with each new poll.
     */
    private int mCurrentState;
    private Context mContext;
    
    /**
     * Bound to the main looper, so listener callbacks run on the main thread even though polling
     * runs on the Timer thread.
     */
    private Handler mHandler;
    
    private Timer mTimer;
    private TimerTask mTimeTask;

    /**
     * A copy-on-write list lets handleMessage iterate while other threads register or unregister
     * listeners.
     */
    private List<NetStateChangeListener> mListeners;

    /**
     * 网络状态改变监听接口
     *
     */
    public interface NetStateChangeListener{
        //暂无状态改变
        public static final int STATE_NO_CHANGE = 8000; 
        
        //无网变WIFI网
        public static final int STATE_NO_WIFI = 8001; 
        
        //无网变手机网
        public static final int STATE_NO_MOBILE = 8002;
        
        //WIFI变为无网
        public static final int STATE_WIFI_NO = 8003;
        
        //WIFI变为手机网
        public static final int STATE_WIFI_MOBILE = 8004;
        
        //手机网变为无网
        public static final int STATE_MOBILE_NO = 8005;
        
        //手机网变为WIFI
        public static final int STATE_MOBILE_WIFI = 8006;
        
        /**
         * 网络状态改变时回调
         * @param state : 状态常量
         */
        public void onNetStateChange(int state);
    }
    
    private NetWorkStatusHandler(Context context){
        // The application context is kept so the singleton does not hold on to an Activity.
        mContext = context.getApplicationContext();
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                // Immediate (what=0) and delayed (what=1) messages are handled the same way; arg1
                // carries the state code.
                int state = msg.arg1;     
                for(NetStateChangeListener listener : mListeners){
                    listener.onNetStateChange(state);
                }
            }
        };
        
        // The type at construction is the baseline that the first poll is compared against.
        mCurrentState =NetWorkUtil.getCurrentNetType(mContext);
        mListeners = new CopyOnWriteArrayList<NetStateChangeListener>();
    }

    public static String getTypeDes(int state){
        // Unknown codes fall back to the same text as STATE_NO_CHANGE.
        String des = "无变化";
        switch(state){
          case NetStateChangeListener.STATE_MOBILE_NO:
              des = "手机变无网";
              break;
          case NetStateChangeListener.STATE_MOBILE_WIFI:
              des = "手机变WIFI";
              break;
          case NetStateChangeListener.STATE_NO_CHANGE:
              des = "无变化";
              break;
          case NetStateChangeListener.STATE_NO_MOBILE:
              des = "无网变手机";
              break;
          case NetStateChangeListener.STATE_NO_WIFI:
              des = "无网变wifi";
              break;
          case NetStateChangeListener.STATE_WIFI_MOBILE:
              des = "wifi变手机";
              break;
          case NetStateChangeListener.STATE_WIFI_NO:
              des = "wifi变无网";
              break;
          
        }
        return des;
    }
    public static NetWorkStatusHandler getInstance(Context context){
        if(mInstance == null){
            synchronized (NetWorkStatusHandler.class) {
                if(mInstance == null){
                    // Only the context from the first call is used; later context arguments are
                    // ignored.
                    mInstance = new NetWorkStatusHandler(context);
                }
            }
        }
        return mInstance;
    }
    
    /**
     * 立即发送消息
     * @param curNetType：当前网络类型
     * @param state: 网络状态变更类型
     */
    private void immediatelySend(int curNetType, int state){
        // The state is updated even with no listeners, so a change is not reported again once a
        // listener registers.
        mCurrentState = curNetType;
        if(mListeners.size() > 0){
            Message msg = Message.obtain();
            msg.what = 0;
            msg.arg1 = state;
            mHandler.sendMessage(msg);
        }
    }
    
    public int getCurrentState(){
        // Reads the live type without touching mCurrentState, so the next poll still reports the
        // change.
        return NetWorkUtil.getCurrentNetType(mContext);
    }

    /**
     *  在自定义Application的onCreate()方法里面注册
     * @param listener：回调接口
     */
    public void regListener(NetStateChangeListener listener){
        // The contains check stops a listener from being added twice and called twice per change.
        if(!mListeners.contains(listener)){
            mListeners.add(listener);
        }
    }
    
    /**
     * 在自定义Application的onTerminate()方法里面销毁
     * @param listener
     */
    public void unRegListener(NetStateChangeListener listener){
        if(mListeners.contains(listener)){
            mListeners.remove(listener);
        }
    }
    
    /**
     * 在程序退出时（如退出Aplication\退出广播）调用，对程序完成清理工作（清空监听函数\结束Handler\停止轮询）
     */
    public void onAppDestory(){
        if(mListeners != null){
            mListeners.clear();
        }
        if(mHandler != null){
            // Passing null removes every pending message, including a delayed WIFI-to-none
            // message.
            mHandler.removeCallbacksAndMessages(null);
        }
        stopTimer();
    }
	public void startTimer(){
        // Stopping first keeps repeated startTimer calls from leaving two pollers running.
        stopTimer();
        mTimer = new Timer();
        mTimeTask = new TimerTask(){
            @Override
            public void run() { 
                int netType = NetWorkUtil.getCurrentNetType(mContext);
                if(mCurrentState == netType){
                    return;
                }
                // If WIFI drops and returns within 1500 ms, the pending loss message is removed,
                // so listeners get only STATE_NO_WIFI.
                if(mCurrentState == -1 && netType == 1){
                    //无网变WIFI
                    if(mHandler.hasMessages(1)){
                        mHandler.removeMessages(1);
                    }
                    immediatelySend(netType, NetStateChangeListener.STATE_NO_WIFI);
                    return;
                }
                
                // A pending message with what=1 means WIFI was lost less than 1500 ms ago.
                if(mCurrentState == -1 && netType == 2){
                    //无网变手机网   
                	
                    //如果还有未发出的WIFI变无网延迟消息，
                    if(mHandler.hasMessages(1)){
                        //视为WIFI直接切换到手机网
                        mHandler.removeMessages(1);
                        immediatelySend(netType, NetStateChangeListener.STATE_WIFI_MOBILE);
                    }else{
                        immediatelySend(netType, NetStateChangeListener.STATE_NO_MOBILE);
                    }
                    return;
                }
                
                // mCurrentState is set to -1 at once, so the next polls see no change while the
                // message waits. Example: WIFI lost at 0 ms and mobile seen at 1000 ms cancels it,
                // and only STATE_WIFI_MOBILE is sent.
                if(mCurrentState == 1 && netType == -1){
                    //WIFI变无网
                	//先更新状态值,且变网时需要等待，再进行发送
                    mCurrentState = netType;
                    //WIFI->无网，1.5秒后再发送
                    if(mListeners.size() > 0){
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.arg1 = NetStateChangeListener.STATE_WIFI_NO;
                        mHandler.sendMessageDelayed(msg, CHANGE_WAIT);
                    }
                    return;
                }
                
                if(mCurrentState == 1 && netType == 2){
                	//WIFI变手机网
                    immediatelySend(netType, NetStateChangeListener.STATE_WIFI_MOBILE);
                   
                    return;
                }
                
                if(mCurrentState == 2 && netType == -1){
                    //手机网变无网
                    immediatelySend(netType, NetStateChangeListener.STATE_MOBILE_NO);
                    return;
                }
                
                // Any pair of values not matched above sends nothing and leaves mCurrentState
                // unchanged, so that pair is checked again on each poll.
                if(mCurrentState == 2 && netType == 1){
                    //手机网变WIFI
                    immediatelySend(netType, NetStateChangeListener.STATE_MOBILE_WIFI);
                    return;
                }
            }
        };
        
        // A first delay of 0 makes the first poll run at once.
        mTimer.schedule(mTimeTask, 0, TIME_PER);//每隔TIME_PER毫秒轮询一次网络状态
    }
     
    /**
     *在程序退出时（如退出Aplication\退出广播）调用，不在其生命周期中调用的目的是：用户可能前进后退等不结束程序，轮询仍需继续 
     */
    public void stopTimer(){
        if(mTimeTask != null){
            mTimeTask.cancel();
        }
        if(mTimer != null){
            mTimer.cancel();
        }
        // A cancelled Timer cannot be scheduled again, so the references are cleared and
        // startTimer builds new ones.
        mTimeTask = null;
        mTimer = null;
    }
}
