/*
 * Polls the connection type once a second and turns changes into transition codes that reach
 * registered listeners on the main thread. The singleton keeps the last type in mCurrentState (-1
 * none, 1 WiFi, 2 mobile). The timer task compares each reading to it, updates it and posts a
 * message whose arg1 holds the transition code. Five of the six transitions are posted at once
 * with what 0. Losing WiFi is posted with what 1 after 2 seconds, so a quick reconnect can drop or
 * replace it. startTimer begins polling, and onDestory stops it and drops pending messages.
 */
package org.melvotro.geekTime.utils;

import org.melvotro.geekTime.modle.utils.NetWorkUtils;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.melvotro.geekTime.application.MyApplication;

/**
 * Description: 网络变化回调
 */

public class NetWorkStatusHandler {

    /**
     * Codes 8001 to 8006 name the previous and the new network type, and they arrive as the type
     * argument.
     */
    public interface NetStateChangeListener {
        int STATE_NO_WIFI = 8001;//无网络变为WiFi
        int STATE_NO_MOBILE = 8002;//无网络变为移动网络
        int STATE_WIFI_NO = 8003;//WiFi变为无网络
        int STATE_WIFI_MOBILE = 8004;//WiFi变成移动网络
        int STATE_MOBILE_NO = 8005;
        int STATE_MOBILE_WIFI = 8006;
        int STATE_NO_CHANGE = 8000;

        void onNetStateChange(int type);
    }

    private static volatile NetWorkStatusHandler mInstance;

    private List<NetStateChangeListener> mListeners;
    private Timer mTimer;
    private TimerTask mTimeTask;
    private int mCurrentState;

    /**
     * Each message, delayed or immediate, goes to every listener registered at delivery time, on
     * the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int type = msg.arg1;
            for (NetStateChangeListener stateListener : mListeners) {
                stateListener.onNetStateChange(type);
            }
        }
    };

    private NetWorkStatusHandler() {
        // Seeds the baseline, so the first poll reports nothing unless the type has changed since
        // construction.
        mCurrentState = NetWorkUtils.getCurrentNetType(MyApplication.getContext());
        mListeners = new ArrayList<>();
    }

    /**
     * Double-checked locking on a volatile field yields a single instance even when the first
     * calls come from several threads.
     */
    public static NetWorkStatusHandler getInstance() {
        if (mInstance == null) {
            synchronized (NetWorkStatusHandler.class) {
                if (mInstance == null) {
                    mInstance = new NetWorkStatusHandler();
                }
            }
        }
        return mInstance;
    }

    public void regListener(NetStateChangeListener netListener) {
        mListeners.add(netListener);
    }

    public void unRegListener(NetStateChangeListener netListener) {
        // ArrayList.remove removes only the first match, so a listener registered twice keeps one
        // registration.
        if (mListeners.contains(netListener))
            mListeners.remove(netListener);
    }

    /**
     * Replaces any running timer, so repeated calls never leave two polls running. The first poll
     * runs immediately, then every 1000 ms.
     */
    public void startTimer() {

        stopTimer();

        mTimer = new Timer();
        mTimeTask = new TimerTask() {
            @Override
            public void run() {
                // Locks on the instance, the same monitor getCurrentState uses, so a poll and a
                // direct query never update mCurrentState at the same time. Any pair of types not
                // listed below leaves the state unchanged and sends nothing.
                synchronized (NetWorkStatusHandler.this) {
                //获取当前网络状态
                int netType = NetWorkUtils.getCurrentNetType(MyApplication.getContext());
                if (mCurrentState == netType)
                    return;
                // Example: WiFi drops (1 to -1, delayed message queued), then WiFi returns a
                // second later. The queued message is removed and listeners get only
                // STATE_NO_WIFI.
                if (mCurrentState == -1 && netType == 1) {
                    if (mHandler.hasMessages(1)) {
                        mHandler.removeMessages(1);
                    }
                    //从无网络到WIFI，直接给出回调
                    immediatelySend(netType, NetStateChangeListener.STATE_NO_WIFI);
                } else if (mCurrentState == -1 && netType == 2) {
                    // A pending what-1 message means WiFi was lost less than 2 s ago. This change
                    // is therefore reported as a single STATE_WIFI_MOBILE instead of STATE_WIFI_NO
                    // followed by STATE_NO_MOBILE.
                    if (mHandler.hasMessages(1)) {
                        mHandler.removeMessages(1);
                        immediatelySend(netType, NetStateChangeListener.STATE_WIFI_MOBILE);
                    } else {
                        immediatelySend(netType, NetStateChangeListener.STATE_NO_MOBILE);
                    }
                } else if (mCurrentState == 1 && netType == -1) {
                    //由WIFI到无网络采用延迟回调，当前不做回调
                    mCurrentState = netType;
                    // With no listeners nothing is queued, so later polls find no pending message.
                    if (mListeners.size() > 0) {
                        Message message = Message.obtain();
                        message.what = 1;
                        message.arg1 = NetStateChangeListener.STATE_WIFI_NO;
                        mHandler.sendMessageDelayed(message, 2000);
                    }
                } else if (mCurrentState == 1 && netType == 2) {
                    immediatelySend(netType, NetStateChangeListener.STATE_WIFI_MOBILE);
                } else if (mCurrentState == 2 && netType == -1) {
                    immediatelySend(netType, NetStateChangeListener.STATE_MOBILE_NO);
                } else if (mCurrentState == 2 && netType == 1) {
                    immediatelySend(netType, NetStateChangeListener.STATE_MOBILE_WIFI);
                }
                }
            }
        };
        mTimer.schedule(mTimeTask, 0, 1000);
    }

    /**
     * Updates the baseline before posting. When no listener is registered, no message is built,
     * but the state still advances.
     */
    private void immediatelySend(int netType, int netStatusChange) {
        mCurrentState = netType;
        if (mListeners.size() > 0) {
            Message message = Message.obtain();
            message.what = 0;
            message.arg1 = netStatusChange;
            mHandler.sendMessage(message);
        }
    }

    /**
     * 获取当前网络状态
     *
     * @return -1 ：网络断开
     * 1 ：wifi有网
     * 2 ：移动网络有网
     */
    public synchronized int getCurrentState() {
        // Also overwrites the baseline, so a change read here will not be reported by the next
        // poll.
        mCurrentState = NetWorkUtils.getCurrentNetType(MyApplication.getContext());
        return mCurrentState;
    }

    /**
     * Works even when no timer was ever started. Both references are cleared so that a later
     * startTimer creates new ones.
     */
    public void stopTimer() {
        if (mTimeTask != null)
            mTimeTask.cancel();
        if (mTimer != null)
            mTimer.cancel();

        mTimeTask = null;
        mTimer = null;
    }

    /**
     * 回收资源
     */
    public void onDestory(NetStateChangeListener netListener) {
        // Removing both message kinds drops transitions queued for all listeners, not just the one
        // being unregistered.
        unRegListener(netListener);
        stopTimer();
        mHandler.removeMessages(0);
        mHandler.removeMessages(1);
    }
}
