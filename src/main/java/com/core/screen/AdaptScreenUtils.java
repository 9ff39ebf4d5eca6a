/*
 * Rescales a Resources' DisplayMetrics so layouts built for a design size fill the real screen. DP
 * matching rewrites density, densityDpi and scaledDensity; PT matching rewrites xdpi. Each change
 * is also copied to the application's Resources. cancelMatch puts back the values stored in
 * Utils.getInitMatchInfo(). On some Resources subclasses the metrics are read through a reflected
 * field instead of getDisplayMetrics().
 */
package com.core.screen;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

/**
 * <p>Description  : 屏幕适配工具类.</p>
 */
public final class AdaptScreenUtils {
    /**
     * Base modes select which stored screen dimension, width or height in pixels, is divided by
     * the design size.
     */
    private static final int MATCH_BASE_WIDTH = 0;
    private static final int MATCH_BASE_HEIGHT = 1;

    /**
     * Unit modes select whether density values (DP) or xdpi (PT) are rewritten.
     */
    private static final int MATCH_UNIT_DP = 0;
    private static final int MATCH_UNIT_PT = 1;

    /**
     * The reflection lookup is done once: the flag records that it ran, and the field stays null
     * when the Resources class did not match or the lookup failed.
     */
    private static boolean isInitMiui = false;
    private static Field mTmpMetricsField = null;

    /**
     * 取消适配
     */
    public static Resources cancelMatch(@NonNull Resources resources) {
        // Restores both DP and PT values, so whichever unit was matched earlier is undone.
        resources = cancelMatch(resources, MATCH_UNIT_DP);
        resources = cancelMatch(resources, MATCH_UNIT_PT);
        return resources;
    }

    /**
     * 以宽度为基准进行适配
     *
     * @param designSize 设计稿的宽度
     */
    public static Resources match(@NonNull final Resources resources, final float designSize) {
        return match(resources, designSize, MATCH_BASE_WIDTH, MATCH_UNIT_DP);
    }

    private static Resources cancelMatch(@NonNull final Resources resources, final int unit) {
        // Without stored initial info there is nothing to restore, and the resources are returned
        // untouched.
        if (Utils.getInitMatchInfo() == null) return resources;
        DisplayMetrics displayMetrics = getDisplayMetrics(resources);
        if (unit == MATCH_UNIT_DP) {
            if (displayMetrics.density != Utils.getInitMatchInfo().getAppDensity()) {
                displayMetrics.density = Utils.getInitMatchInfo().getAppDensity();
            }
            if (displayMetrics.densityDpi != Utils.getInitMatchInfo().getAppDensityDpi()) {
                displayMetrics.densityDpi = (int) Utils.getInitMatchInfo().getAppDensityDpi();
            }
            if (displayMetrics.scaledDensity != Utils.getInitMatchInfo().getAppScaledDensity()) {
                displayMetrics.scaledDensity = Utils.getInitMatchInfo().getAppScaledDensity();
            }
            // The restored values are also written to the application's metrics, mirroring what
            // matchByDP wrote there.
            setAppDmDp(displayMetrics.density, displayMetrics.densityDpi, displayMetrics.scaledDensity);
        } else if (unit == MATCH_UNIT_PT) {
            if (displayMetrics.xdpi != Utils.getInitMatchInfo().getAppXdpi()) {
                displayMetrics.xdpi = Utils.getInitMatchInfo().getAppXdpi();
                setAppDmXdpi(displayMetrics.xdpi);
            }
        }
        return resources;
    }

    /**
     * 以 宽度 或 高度 为基准进行适配
     *
     * @param designSize 设计稿的宽度或高度
     * @param baseMode   以宽度或高度为基准进行适配（{@link #MATCH_BASE_WIDTH}、{@link #MATCH_BASE_HEIGHT}）
     */
    public static Resources match(@NonNull final Resources resources, final float designSize, final int baseMode) {
        return match(resources, designSize, baseMode, MATCH_UNIT_DP);
    }

    private static Resources match(@NonNull final Resources resources, final float designSize, final int baseMode, final int unit) {
        // A zero design size would make every derived density infinite, so it is rejected before
        // any metrics change.
        if (designSize == 0) {
            throw new UnsupportedOperationException("The designSize cannot be equal to 0");
        }
        if (unit == MATCH_UNIT_DP) {
            return matchByDP(resources, designSize, baseMode);
        } else if (unit == MATCH_UNIT_PT) {
            return matchByPT(resources, designSize, baseMode);
        }
        return resources;
    }

    private static DisplayMetrics getDisplayMetrics(@NonNull final Resources resources) {
        // Falls back to the standard metrics whenever the reflected field is absent or its read
        // fails.
        DisplayMetrics systemDm = getMiuiTmpMetrics(resources);
        return systemDm == null ? resources.getDisplayMetrics() : systemDm;
    }

    private static DisplayMetrics getMiuiTmpMetrics(@NonNull final Resources resources) {
        if (!isInitMiui) {
            DisplayMetrics systemDm = null;
            String resourceName = resources.getClass().getSimpleName();
            // Only Resources whose runtime class has one of these two simple names get the
            // reflected mTmpMetrics field; any other class leaves the field null.
            if ("MiuiResources".equals(resourceName) || "XResources".equals(resourceName)) {
                try {
                    mTmpMetricsField = Resources.class.getDeclaredField("mTmpMetrics");
                    mTmpMetricsField.setAccessible(true);
                    systemDm = (DisplayMetrics) mTmpMetricsField.get(resources);
                } catch (Exception ignored) {
                }
            }
            isInitMiui = true;
            return systemDm;
        } else {
            // After the first call the field is reused on whatever Resources is passed, even if it
            // differs from the one that triggered the lookup.
            if (mTmpMetricsField == null) return null;
            try {
                return (DisplayMetrics) mTmpMetricsField.get(resources);
            } catch (Exception ignored) {
            }
            return null;
        }
    }

    private static Resources matchByDP(@NonNull final Resources resources, final float designSize, final int baseMode) {
        final int targetBase;
        if (baseMode == MATCH_BASE_WIDTH) {
            targetBase = Utils.getInitMatchInfo().getWidthPixels();
        } else if (baseMode == MATCH_BASE_HEIGHT) {
            targetBase = Utils.getInitMatchInfo().getHeightPixels();
        } else {
            targetBase = Utils.getInitMatchInfo().getWidthPixels();
        }

        // Example: width 1080 px with designSize 360 gives density 3.0, so one design unit becomes
        // three pixels.
        final float targetDensity = targetBase * 1f / designSize;
        // densityDpi follows the 160-dpi baseline and is truncated: density 2.8125 (1080/384)
        // gives 450.
        final int targetDensityDpi = (int) (160 * targetDensity);
        // Keeps the original ratio of font scale to density. With initial scaled density 3.3 and
        // density 3.0, the ratio is 1.1, so a target density of 3.0 gives 3.3.
        final float targetScaledDensity
                = targetDensity * (Utils.getInitMatchInfo().getAppScaledDensity() / Utils.getInitMatchInfo().getAppDensity());

        DisplayMetrics dm = getDisplayMetrics(resources);
        dm.density = targetDensity;
        dm.densityDpi = targetDensityDpi;
        dm.scaledDensity = targetScaledDensity;

        // Applying the same values to the application's Resources keeps sizes consistent for code
        // that reads metrics from the application instead of from this Resources.
        setAppDmDp(targetDensity, targetDensityDpi, targetScaledDensity);
        return resources;
    }

    private static Resources matchByPT(@NonNull final Resources resources, final float designSize, final int baseMode) {
        final int targetBase;
        if (baseMode == MATCH_BASE_WIDTH) {
            targetBase = Utils.getInitMatchInfo().getWidthPixels();
        } else if (baseMode == MATCH_BASE_HEIGHT) {
            targetBase = Utils.getInitMatchInfo().getWidthPixels();
        } else {
            targetBase = Utils.getInitMatchInfo().getWidthPixels();
        }

        // xdpi is set so that designSize points span the base width at 72 points per inch: 1080 ×
        // 72 / 360 gives 216.
        final float targetXdpi = targetBase * 72f / designSize;

        DisplayMetrics dm = getDisplayMetrics(resources);
        dm.xdpi = targetXdpi;

        setAppDmXdpi(targetXdpi);
        return resources;
    }

    private static void setAppDmDp(final float density, final int densityDpi, final float scaledDensity) {
        // These writes change the live DisplayMetrics object returned by the application's
        // Resources.
        DisplayMetrics appDm = Utils.getApp().getResources().getDisplayMetrics();
        appDm.density = density;
        appDm.densityDpi = densityDpi;
        appDm.scaledDensity = scaledDensity;
    }

    private static void setAppDmXdpi(final float xdpi) {
        DisplayMetrics appDm = Utils.getApp().getResources().getDisplayMetrics();
        appDm.xdpi = xdpi;
    }
}
