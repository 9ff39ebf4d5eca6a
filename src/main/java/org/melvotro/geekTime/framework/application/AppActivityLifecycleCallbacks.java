/*
 * Keeps one lifecycle listener for the whole process. It forwards each activity step to the
 * observers that have been added, and keeps a running count of activities that have started but
 * not yet stopped. BaseMyApplication registers the listener and adds two observers to it.
 * isRunInBackground then reads the count. The observers sit in a copy-on-write list, so an
 * observer added while a step is being forwarded does not disturb the loop already running.
 */
package org.melvotro.geekTime.framework.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts the started activities of the app, so code can tell whether the app is in the background
 * (no activity started).
 */
public class AppActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Built lazily by getInstance with double-checked locking. The field is volatile, so a thread
     * that sees the reference also sees a fully built object.
     */
    private static volatile AppActivityLifecycleCallbacks instance;

    /** Activities started and not yet stopped. */
    public int appCount;

    /** Told of every activity step, in the order added. */
    private final List<ActivityLifeCycleObserver> observers = new CopyOnWriteArrayList<>();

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

    public void addObserver(ActivityLifeCycleObserver observer) {
        observers.add(observer);
    }

    public boolean isRunInBackground() {
        // A count of zero or less reads as background. Example: start A gives 1, start B gives 2,
        // stop A gives 1, which is still foreground, and stop B gives 0, which is background.
        return appCount <= 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (ActivityLifeCycleObserver observer : observers) {
            observer.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (ActivityLifeCycleObserver observer : observers) {
            observer.onActivityStarted(activity);
        }
        // The count rises only after the observers have run, so an observer that asks
        // isRunInBackground here still sees the count from before this start.
        appCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityLifeCycleObserver observer : observers) {
            observer.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityLifeCycleObserver observer : observers) {
            observer.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (ActivityLifeCycleObserver observer : observers) {
            observer.onActivityStopped(activity);
        }
        // The count drops only after the observers have run, so during this step they still see
        // the stopping activity counted.
        appCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityLifeCycleObserver observer : observers) {
            observer.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityLifeCycleObserver observer : observers) {
            observer.onActivityDestroyed(activity);
        }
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
