package com.core.apm.net;

import com.core.apm.utils.ApmSwitcher;

/**
 * Holds whether network monitoring runs; ApmOkHttpInterceptor reports only while it does.
 */
public class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();

    private volatile boolean mActive;

    private NetworkManager() {
    }

    public static NetworkManager get() {
        return INSTANCE;
    }

    /**
     * Starts only when the net switch is on.
     */
    public void startMonitor() {
        if (!ApmSwitcher.isMonitorNet()) {
            return;
        }
        mActive = true;
    }

    public void stopMonitor() {
        mActive = false;
    }

    public boolean isActive() {
        return mActive && ApmSwitcher.isMonitorNet();
    }
}
