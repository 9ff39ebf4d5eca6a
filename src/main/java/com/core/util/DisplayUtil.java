package com.core.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import org.melvotro.utils.DisplayUtilKtKt;

import kotlin.Unit;

/**
 * Screen sizes and unit conversions. Bar heights and the navigation bar watch come from
 * org.melvotro.utils.DisplayUtil.
 */
public class DisplayUtil {

    public interface OnNavigationStateListener {
        void onNavigationState(boolean isShowing, int navHeight);
    }

    public static int dip2px(Context context, float dipValue) {
        return org.melvotro.utils.DisplayUtil.INSTANCE.dipToPx(context, dipValue);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return DisplayUtilKtKt.STATUS_BAR_HEIGHT();
    }

    /**
     * Height of the navigation bar at the bottom of the screen (0 when the system has none).
     */
    public static int getBottomNavigatorHeight(Context context) {
        return DisplayUtilKtKt.NAVIGATION_BAR_HEIGHT();
    }

    /**
     * True when the navigation bar takes room at the bottom: the real screen is taller than the
     * area the window gets.
     */
    public static boolean isNavigationBarShow(Activity activity) {
        if (activity == null) {
            return false;
        }
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        return realSize.y != size.y;
    }

    /**
     * True when the navigation bar takes room at the bottom, read from the view of the given id:
     * its visible bottom stops short of the display's real height. Without that view, as
     * isNavigationBarShow(activity).
     */
    public static boolean isNavigationBarShow(Activity activity, int viewId) {
        if (activity == null) {
            return false;
        }
        android.view.View view = activity.findViewById(viewId);
        if (view == null) {
            return isNavigationBarShow(activity);
        }
        android.graphics.Rect visibleRect = new android.graphics.Rect();
        view.getGlobalVisibleRect(visibleRect);
        Point realSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(realSize);
        return visibleRect.bottom != realSize.y;
    }

    /**
     * Reports to the listener whenever the window insets show the navigation bar appear or go.
     */
    public static void isNavBarShowOrHide(Activity activity, final OnNavigationStateListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        org.melvotro.utils.DisplayUtil.observeWindowInsets(activity, (isShowing, navHeight) -> {
            listener.onNavigationState(isShowing, navHeight);
            return Unit.INSTANCE;
        });
    }
}
