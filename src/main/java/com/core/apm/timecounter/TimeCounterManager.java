/*
 * A single lifecycle callback is registered on the first start that finds an Application. Create
 * times are kept per activity instance, and the first resume removes the entry and reports the
 * difference. The very first resume after registration additionally reports the span since the
 * process started.
 */
package com.core.apm.timecounter;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;

import com.core.aliyunsls.apm.AliApm;
import com.core.aliyunsls.apm.key.ApmModuleKey;
import com.core.apm.utils.ApmSwitcher;
import com.core.app.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Times the app start (process start to the first resumed activity) and each activity launch
 * (create to resume), and reports them as kartun records when their switches are on.
 */
public class TimeCounterManager {
    private static final TimeCounterManager INSTANCE = new TimeCounterManager();

    private boolean mStarted;
    /**
     * Set on the first resume even when the switch is off or the API level is below N, so the app
     * start is never reported later in the process.
     */
    private boolean mAppStartReported;
    /**
     * Keyed by activity instance and emptied at resume or destroy. Only the first resume after a
     * create is timed; later resumes find no entry.
     */
    private final Map<Activity, Long> mLaunchStarts = new HashMap<>();

    private TimeCounterManager() {
    }

    public static TimeCounterManager get() {
        return INSTANCE;
    }

    public synchronized void start() {
        if (mStarted) {
            return;
        }
        Application app = BaseApplication.getBaseApplication();
        // Returns without setting mStarted, so a later call can still register once the
        // Application exists.
        if (app == null) {
            return;
        }
        mStarted = true;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Uses the elapsedRealtime clock, the same one Process.getStartElapsedRealtime
                // uses for the app start figure.
                mLaunchStarts.put(activity, SystemClock.elapsedRealtime());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                long now = SystemClock.elapsedRealtime();
                Long created = mLaunchStarts.remove(activity);
                if (!mAppStartReported) {
                    mAppStartReported = true;
                    if (ApmSwitcher.isMonitorAppStart() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // For example, a process started at 10000 ms elapsed and first resumed at
                        // 11500 ms gives a cost of 1500.
                        long cost = now - Process.getStartElapsedRealtime();
                        AliApm.apmKartun(ApmModuleKey.APM_KARTUN_APP_START, "I", cost,
                                "{\"activity\":\"" + activity.getClass().getName() + "\"}", activity.getClass().getSimpleName());
                    }
                }
                // created is null for an activity created before the callback was registered, so
                // no launch time is reported for it.
                if (created != null && ApmSwitcher.isMonitorActivityStart()) {
                    long cost = now - created;
                    AliApm.apmKartun(ApmModuleKey.APM_KARTUN_ACTIVITY_JUMP, "I", cost,
                            "{\"activity\":\"" + activity.getClass().getName() + "\"}", activity.getClass().getSimpleName());
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Drops the entry of an activity destroyed before it ever resumed, so the map does
                // not keep it.
                mLaunchStarts.remove(activity);
            }
        });
    }
}
