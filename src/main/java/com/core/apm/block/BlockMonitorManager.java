/*
 * Detects main-thread stalls by installing MonitorCore as the main Looper's message-logging
 * printer, which Android calls before and after dispatching each message. start and stop toggle
 * that printer together with a running flag. notifyBlockEvent turns a BlockInfo into JSON and
 * reports it through AliApm. All of this state lives in one instance, which the Holder class
 * creates on the first getInstance call.
 */
package com.core.apm.block;

import android.content.Context;
import android.os.Looper;

import com.core.aliyunsls.apm.AliApm;
import com.core.apm.block.bean.BlockInfo;
import com.core.apm.utils.ApmSwitcher;
import com.core.app.BaseApplication;
import com.core.http.utils.GsonFaultCreator;
import com.google.gson.Gson;

/**
 * Use MonitorCore and other helper classes to monitor UI thread blocking and report cause stack
 * to target canal
 */
public class BlockMonitorManager {
    private static final String TAG = "BlockMonitorManager";
    private boolean mIsRunning;
    private Context mContext;
    private MonitorCore mMonitorCore;

    private BlockMonitorManager() {
    }

    public static class Holder {
        private static BlockMonitorManager INSTANCE = new BlockMonitorManager();

        private Holder() {
        }
    }

    public static BlockMonitorManager getInstance() {
        return Holder.INSTANCE;
    }

    public boolean isRunning() {
        return mIsRunning;
    }

    /**
     * 上报卡顿信息
     */
    public void notifyBlockEvent(BlockInfo blockInfo) {
        // Uses the mContext set by start, so this expects start to have run. The time stamped here
        // is when the report is made, not when the stall began.
        blockInfo.concernStackString = BlockCanaryUtils.concernStackString(mContext, blockInfo);
        blockInfo.time = System.currentTimeMillis();
        Gson gson = GsonFaultCreator.createFaultGsonObject().create();
        String msg = gson.toJson(blockInfo);
        // Reported at level "W", passing the stall duration and the formatted time alongside the
        // full JSON.
        AliApm.apmKartun("apm_kartun_block", "W", blockInfo.timeCost, blockInfo.getTimeStr(), msg);
    }

    public void start() {
        // start does nothing when the monitoring switch is off, when monitoring is already
        // running, or before the application object exists, so calling it twice is harmless.
        if (!ApmSwitcher.isMonitorBlock()) return;
        if (mIsRunning) return;
        if (BaseApplication.getBaseApplication() == null) return;
        mContext = BaseApplication.getContext();
        if (mMonitorCore == null)
            mMonitorCore = new MonitorCore();
        mIsRunning = true;
        // setMessageLogging replaces any printer already set on the main Looper.
        Looper.getMainLooper().setMessageLogging(mMonitorCore);
    }

    public void stop() {
        if (!mIsRunning) return;
        // The printer is removed first, so no new callbacks arrive before MonitorCore is shut down
        // and dropped; the next start builds a fresh MonitorCore.
        Looper.getMainLooper().setMessageLogging(null);
        if (mMonitorCore != null) {
            mMonitorCore.shutDown();
            mMonitorCore = null;
        }
        mIsRunning = false;
        mContext = null;
    }

}
