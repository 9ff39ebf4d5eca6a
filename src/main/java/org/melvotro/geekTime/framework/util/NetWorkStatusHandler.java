/*
 * Polls the network type every 500 ms on a Timer thread and turns each change into one of the
 * listener's transition codes, which are delivered on the main thread. The last seen type is kept
 * in mCurrentState, which the timer task, immediatelySend and getCurrentState all share. A drop
 * from wifi is held back for 1500 ms as a delayed message, so that a switch to mobile arriving
 * within that window is reported as one wifi-to-mobile change. Callers get the singleton, register
 * listeners and then call startTimer; onAppDestory clears everything.
 */
package org.melvotro.geekTime.framework.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.core.util.NetWorkUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.melvotro.geekTime.framework.application.MyApplication;

/**
 * 此类用于监控网络变化
 * 总体思路：定时器去定期监控，
 * 定时每隔500毫秒查询一次，在定时器线程中查询，如果网络有变化执行监听回调
 */
public class NetWorkStatusHandler {
    private Timer mTimer;
    private TimerTask mTimeTask;
    //每500毫秒监控一次
    private static final int TIME_PER = 500;

    //从wifi到移动时会先变成无网，延迟通知，期间变为移动则改发wifi到移动
    private static final int CHANGE_WAIT = 1500;
    private int mCurrentState;
    /**
     * Runs on the main looper, so listeners are called on the UI thread; it ignores msg.what and
     * passes arg1 to every listener.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int currentState = msg.arg1;
            for (Iterator<NetStateChangeListener> iterator = mListeners.iterator(); iterator.hasNext(); ) {
                NetStateChangeListener listener = iterator.next();
                listener.onNetStateChange(currentState);
            }
        }
    };
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile NetWorkStatusHandler mInstance;
    private List<NetStateChangeListener> mListeners;

    private NetWorkStatusHandler() {
        // This first reading is the baseline, so the state present at creation is never reported
        // as a change.
        mCurrentState = NetWorkUtil.getCurrentNetType(MyApplication.getContext());
        mListeners = new ArrayList<>();
    }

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

    /**
     * 注册监听网络变化
     *
     * @param listener
     */
    public void regListener(NetStateChangeListener listener) {
        // contains uses equals, so the same listener is added only once.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * 注销监听网络变化
     *
     * @param listener
     */
    public void unRegListener(NetStateChangeListener listener) {
        if (mListeners.contains(listener)) {
            mListeners.remove(listener);
        }
    }

    /**
     * 开启定时器定时监控网络状态
     */
    public void startTimer() {
        // Stops any running timer first so that only one polling task exists.
        stopTimer();
        mTimer = new Timer();
        mTimeTask = new TimerTask() {
            @Override
            public void run() {
                /*重获网络*/
                int currNetState = NetWorkUtil.getCurrentNetType(MyApplication.getContext());
                // A pair that matches no branch below, such as a type other than -1, 1 or 2,
                // leaves mCurrentState unchanged and is checked again on every tick.
                if (mCurrentState == currNetState) {
                    //网络无变化不执行回调
                    return;
                }
                // These branches map -1, 1 and 2 onto the no-network, wifi and mobile codes. When
                // wifi returns, a pending wifi-lost message is cancelled and no-network-to-wifi is
                // sent.
                if (mCurrentState == -1 && currNetState == 1) {
                    if (mHandler.hasMessages(1)) {
                        mHandler.removeMessages(1);
                    }
                    immediatelySend(currNetState, NetStateChangeListener.STATE_NO_WIFI);
                    return;
                } else if (mCurrentState == -1 && currNetState == 2) {
                    // A pending what=1 message means wifi was lost less than 1500 ms ago. Example:
                    // wifi at 0 ms and none at 500 ms queue the message for 2000 ms; mobile seen
                    // at 1000 ms removes it and sends wifi-to-mobile.
                    if (mHandler.hasMessages(1)) {
                        mHandler.removeMessages(1);
                        immediatelySend(currNetState, NetStateChangeListener.STATE_WIFI_MOBILE);
                        return;
                    } else {
                        immediatelySend(currNetState, NetStateChangeListener.STATE_NO_MOBILE);
                        return;
                    }
                } else if (mCurrentState == 1 && currNetState == -1) {
                    /*先把真正变化更新到网络变量mCurrentState*/
                    mCurrentState = currNetState;
                    // The state has already been updated, so when there are no listeners the drop
                    // is absorbed without any notice.
                    if (mListeners.size() > 0) {
                        /*注意：wifi到4g信号时，通知栏会弹一个没有wifi下拉条，等一会才有4g图标，
                         * 考虑到网络变化是为了用户体验而已，不是业务需求，所以延迟一些发提示*/
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.arg1 = NetStateChangeListener.STATE_WIFI_NO;
                        mHandler.sendMessageDelayed(msg, CHANGE_WAIT);
                    }
                } else if (mCurrentState == 1 && currNetState == 2) {
                    immediatelySend(currNetState, NetStateChangeListener.STATE_WIFI_MOBILE);
                } else if (mCurrentState == 2 && currNetState == -1) {
                    immediatelySend(currNetState, NetStateChangeListener.STATE_MOBILE_NO);
                } else if (mCurrentState == 2 && currNetState == 1) {
                    immediatelySend(currNetState, NetStateChangeListener.STATE_MOBILE_WIFI);
                }
            }
        };
        mTimer.schedule(mTimeTask, 0, TIME_PER);
    }

    /**
     * 网络发生变化通知回调
     * @param currNetState
     * @param hintState
     */
    private void immediatelySend(int currNetState, int hintState) {
        // The state is stored even when no listener is registered, so that change is never
        // reported later.
        mCurrentState = currNetState;
        if (mListeners.size() > 0) {
            Message msg = Message.obtain();
            // what=0 marks an immediate notice; the delayed-wifi logic only cancels what=1
            // messages.
            msg.what = 0;
            msg.arg1 = hintState;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 获取当前网络状态
     *
     * @return
     */
    public int getCurrentState() {
        // Overwrites the shared state, so a change first read here is not treated as a change by
        // the timer.
        mCurrentState = NetWorkUtil.getCurrentNetType(MyApplication.getContext());
        return mCurrentState;
    }

    /**
     * 停止定时器
     */
    public void stopTimer() {
        if (null != mTimeTask) {
            mTimeTask.cancel();
        }
        if (mTimer != null) {
            // Cancelling the Timer ends its thread, but a wifi-lost message already queued on
            // mHandler still fires.
            mTimer.cancel();
        }
        mTimeTask = null;
        mTimer = null;
    }

    /**
     * 应用退出时执行，清空集合
     */
    public void onAppDestory() {
        if (mListeners != null) {
            mListeners.clear();
        }
        if (mHandler != null) {
            // Drops queued notices, including a delayed wifi-lost one, before the timer stops.
            mHandler.removeCallbacksAndMessages(null);
        }
        stopTimer();
    }

    /**
     * 网络变化监听
     */
    public interface NetStateChangeListener {
        /**
         * 网络持平没变化
         */
        int STATE_NO_CHANGE = 8000;
        /**
         * 无网到wifi
         */
        int STATE_NO_WIFI = 8001;
        /**
         * 无网到移动
         */
        int STATE_NO_MOBILE = 8002;
        /**
         * wifi到无网
         */
        int STATE_WIFI_NO = 8003;
        /**
         * wifi到移动
         */
        int STATE_WIFI_MOBILE = 8004;
        /**
         * Mobile to no network, sent without delay.
         */
        int STATE_MOBILE_NO = 8005;
        /**
         * Mobile to wifi, sent without delay.
         */
        int STATE_MOBILE_WIFI = 8006;

        /**
         * Called on the main thread with one of the codes above as netState.
         */
        void onNetStateChange(int netState);
    }
}
