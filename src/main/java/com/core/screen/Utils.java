/*
 * Keeps one snapshot of the screen and density metrics, taken the first time getInitMatchInfo
 * finds an application. The snapshot is built lazily under a lock and then never changes, so later
 * reads see the values from before the app's metrics were changed. getApp supplies the application
 * from BaseApplication.
 */
package com.core.screen;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.core.app.BaseApplication;

/**
 * The application and the display metrics it had before any adaptation, which AdaptScreenUtils
 * matches against and restores.
 */
final class Utils {
    /**
     * Volatile so the unlocked first check in getInitMatchInfo sees a fully built MatchInfo.
     */
    private static volatile MatchInfo sInitMatchInfo;

    private Utils() {
    }

    static Application getApp() {
        // Prefers the application context behind BaseApplication's context, and uses the stored
        // application object only when that context is null; the result can still be null.
        Context context = BaseApplication.getContext();
        if (context == null) {
            return BaseApplication.getBaseApplication();
        }
        return (Application) context.getApplicationContext();
    }

    /**
     * Recorded from the application's metrics the first time it is asked for, that is before the
     * first match changes them; null while there is no application yet.
     */
    static MatchInfo getInitMatchInfo() {
        // Double-checked locking: the outer check skips the lock once the snapshot exists, and the
        // inner check stops two threads that were waiting from building it twice.
        if (sInitMatchInfo == null) {
            synchronized (Utils.class) {
                if (sInitMatchInfo == null) {
                    Application app = getApp();
                    if (app == null) {
                        // Nothing is cached here, so a later call tries again once the application
                        // exists.
                        return null;
                    }
                    sInitMatchInfo = new MatchInfo(app.getResources().getDisplayMetrics(),
                            Resources.getSystem().getDisplayMetrics());
                }
            }
        }
        return sInitMatchInfo;
    }

    static final class MatchInfo {
        private final int widthPixels;
        private final int heightPixels;
        private final float appDensity;
        private final float appDensityDpi;
        private final float appScaledDensity;
        private final float appXdpi;

        /**
         * Screen pixel size is taken from the system metrics, while the densities are taken from
         * the app's own metrics.
         */
        MatchInfo(DisplayMetrics appDm, DisplayMetrics systemDm) {
            this.widthPixels = systemDm.widthPixels;
            this.heightPixels = systemDm.heightPixels;
            this.appDensity = appDm.density;
            // densityDpi is an int in DisplayMetrics and is widened to float here.
            this.appDensityDpi = appDm.densityDpi;
            this.appScaledDensity = appDm.scaledDensity;
            this.appXdpi = appDm.xdpi;
        }

        int getWidthPixels() {
            return widthPixels;
        }

        int getHeightPixels() {
            return heightPixels;
        }

        float getAppDensity() {
            return appDensity;
        }

        float getAppDensityDpi() {
            return appDensityDpi;
        }

        float getAppScaledDensity() {
            return appScaledDensity;
        }

        float getAppXdpi() {
            return appXdpi;
        }
    }
}
