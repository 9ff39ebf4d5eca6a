package org.melvotro.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Hook that ModuleStartActivityUtil runs around each launch; a "before" method that returns true
 * consumes the launch.
 */
public interface StartActivityUtilInterceptor {
    boolean beforeStartActivity(Context context, Intent intent);

    void afterStartActivity(Context context, Intent intent);

    boolean beforeStartActivityForResult(Context context, Intent intent, int requestCode);

    void afterStartActivityForResult(Context context, Intent intent, int requestCode);
}
