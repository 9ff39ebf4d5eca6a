/*
 * Intercepts runtime permission requests across the app once initPermissionDelegate installs it as
 * the ActivityCompat delegate. For each request it first checks whether the first permission is
 * denied with a rationale due; if so, it shows a notice instead of asking again. Otherwise
 * setupPermissionDelegate decides by activity type. Returning true from requestPermissions tells
 * ActivityCompat the request is handled, so the system prompt is skipped; returning false lets the
 * prompt go ahead.
 */
package org.melvotro.geekTime.project.start;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import org.melvotro.geekTime.project.start.login.LoginActivity;
import org.melvotro.geekTime.project.start.login.autologin.PortraitActivity;

public class Permissionhandler implements ActivityCompat.PermissionCompatDelegate {

    private static String getChannel(Context context) {
        String channel = ChannelReaderUtil.getChannelByV2(context);
        if (channel == null) {
            channel = ChannelReaderUtil.getChannelByV1(context);
        }
        if (channel == null) {
            channel = "";
        }
        return channel;
    }


    public static void initPermissionDelegate()
    {
        // Must run before permission requests to take effect; the delegate is global to
        // ActivityCompat, so it applies to every activity.
        ActivityCompat.setPermissionCompatDelegate(new Permissionhandler());
    }

    /**
     * Returns true to suppress the system prompt. LoginAuthActivity, PortraitActivity and
     * LoginActivity always suppress it. MainActivity on page 0 lets only READ_EXTERNAL_STORAGE
     * through. MainActivity on any other page or with no ViewPager, and any other activity, get
     * false, so the prompt appears.
     */
    public static Boolean setupPermissionDelegate(Activity activity, String[] permissions)
    {
        if (activity instanceof LoginAuthActivity || activity instanceof PortraitActivity) {
            return true;
        }
        if (activity instanceof MainActivity)
        {
            ViewPager viewPager = ((MainActivity) activity).viewPager;
            if (viewPager != null && viewPager.getCurrentItem() == 0)
            {
               // Only the first permission is checked, so a batch is judged by its first entry.
               String permission = permissions[0];
               if (permission.equals("android.permission.READ_EXTERNAL_STORAGE"))
               {
                   //如果要弹外部存储
                   return false;
               } else
               {
                   return true;
               }
            }
        }
        if (activity instanceof LoginActivity)
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean onActivityResult(@NonNull Activity activity, @IntRange(from = 0) int requestCode,
                                    int resultCode, @Nullable Intent data) {
        // Never consumes results, so they reach the activity as usual.
        return false;
    }


    @Override
    public boolean requestPermissions(@NonNull Activity activity, @NonNull String[] permissions,
                                      @IntRange(from = 0) int requestCode) {
        boolean showRequestPermissionDialog = true;
        // Example: READ_EXTERNAL_STORAGE refused once before is still denied with a rationale due,
        // so the notice shows and the request is swallowed. An empty array skips this check.
        if (permissions.length > 0 && ContextCompat.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_DENIED && ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0]))
        {
            showRequestPermissionDialog = false;
        }

        if (!showRequestPermissionDialog)
        {
            showPermissionDeniedDialog(activity);
            return true;
        }
        if (!setupPermissionDelegate(activity,permissions))
        {
            return false;
        }

        return true;
    }


    /**
     * Tells the user the permission was refused and that the app still works; its only button just
     * dismisses it.
     */
    private void showPermissionDeniedDialog(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("您拒绝了APP使用权限，我们无法获取，但不影响您正常使用APP。")
                .setNegativeButton("我知道了", null)
                .show();
    }
}
