/*
 * Lets a Weex page show or hide the status bar of its hosting Activity: setStatusBarVisiable picks
 * one of two private helpers, each of which sets system UI flags on the window's decor view. When
 * the page is not hosted by an Activity nothing changes.
 */
package org.melvotro.geekTime.weex.module;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.common.WXModule;

public class StatusBarControlModule extends WXModule {

    /**
     * Adds FULLSCREEN and IMMERSIVE to the stable full-screen layout flags, hiding the status bar
     * while the layout keeps its size.
     */
    private void hideSystemUI() {
        if (mWXSDKInstance.getContext() instanceof Activity) {

            ((Activity) mWXSDKInstance.getContext()).getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        }
    }

    /**
     * Keeps the content laid out behind the status bar but makes the bar visible again and paints
     * it gray; setStatusBarColor is the call that needs Lollipop.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showSystemUI() {
        //只有Activity 有权限设置虚拟状态栏
        if (mWXSDKInstance.getContext() instanceof Activity) {
            ((Activity) mWXSDKInstance.getContext()).getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }
        ((Activity) mWXSDKInstance.getContext()).getWindow().setStatusBarColor(Color.GRAY);

    }

    @JSMethod
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setStatusBarVisiable(Boolean visiable) {
        //只有Activity 有权限设置虚拟状态栏
        if (mWXSDKInstance.getContext() instanceof Activity) {
            // visiable is unboxed here, so a null from the page throws before either helper runs.
            if (visiable) {
                showSystemUI();
            } else {
                hideSystemUI();
            }
        }
    }

}
