package com.core.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities in the order they were created, the newest last.
 */
public class AtyManager {

    private static volatile AtyManager instance;

    private final List<Activity> activities = new ArrayList<>();

    private AtyManager() {
    }

    public static AtyManager getInstance() {
        if (instance == null) {
            synchronized (AtyManager.class) {
                if (instance == null) {
                    instance = new AtyManager();
                }
            }
        }
        return instance;
    }

    public synchronized void attach(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void detach(Activity activity) {
        activities.remove(activity);
    }

    public synchronized List<Activity> getActivities() {
        return activities;
    }

    /**
     * The newest activity, or null when none is alive.
     */
    public synchronized Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * The activity below the newest one, or null.
     */
    public synchronized Activity preActivity() {
        return activities.size() < 2 ? null : activities.get(activities.size() - 2);
    }

    /**
     * The newest live activity of the given class, or null.
     */
    public synchronized Activity getTargetActivity(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes every live activity of the given class.
     */
    public synchronized void finish(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * Goes back the given number of pages: finishes that many of the newest activities.
     */
    public synchronized void backPosActivity(int count) {
        for (int i = 0; i < count && !activities.isEmpty(); i++) {
            Activity activity = activities.remove(activities.size() - 1);
            activity.finish();
        }
    }

    /**
     * Finishes the activities above the level-th newest activity of the given class (level 1 is
     * the newest such activity), so that it becomes the top page.
     */
    public synchronized void prePosActivity(Class<?> cls, int level) {
        int found = 0;
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().equals(cls)) {
                found++;
                if (found == level) {
                    for (int j = activities.size() - 1; j > i; j--) {
                        activities.remove(j).finish();
                    }
                    return;
                }
            }
        }
    }

    public synchronized void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * Finishes every activity; with isBackground false the process is ended as well.
     */
    public void AppExit(Context context, boolean isBackground) {
        try {
            finishAll();
            if (context != null) {
                ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (activityMgr != null) {
                    activityMgr.killBackgroundProcesses(context.getPackageName());
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (!isBackground) {
                System.exit(0);
            }
        }
    }
}
