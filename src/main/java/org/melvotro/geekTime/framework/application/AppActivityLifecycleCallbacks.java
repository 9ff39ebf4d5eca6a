package org.melvotro.geekTime.framework.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the started activities of the app, so code can tell whether the app is in the background
 * (no activity started).
 */
public class AppActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private static volatile AppActivityLifecycleCallbacks instance;

    /** Activities started and not yet stopped. */
    public int appCount;

    private AppActivityLifecycleCallbacks() {
    }

    public static AppActivityLifecycleCallbacks getInstance() {
        if (instance == null) {
            synchronized (AppActivityLifecycleCallbacks.class) {
                if (instance == null) {
                    instance = new AppActivityLifecycleCallbacks();
                }
            }
        }
        return instance;
    }

    public boolean isRunInBackground() {
        return appCount <= 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        appCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        appCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Told of activity steps; each step does nothing unless overridden.
     */
    public interface ActivityLifeCycleObserver {
        default void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        default void onActivityStarted(Activity activity) {
        }

        default void onActivityResumed(Activity activity) {
        }

        default void onActivityPaused(Activity activity) {
        }

        default void onActivityStopped(Activity activity) {
        }

        default void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        default void onActivityDestroyed(Activity activity) {
        }
    }
}
