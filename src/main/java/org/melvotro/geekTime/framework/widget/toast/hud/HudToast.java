/*
 * Shows a HudBean as a long-duration custom toast by wrapping it in a HudToastAdapter and passing
 * it to ToastShow.
 */
package org.melvotro.geekTime.framework.widget.toast.hud;

import android.content.Context;
import android.widget.Toast;

import com.core.toast.ToastShow;

/**
 * desc   : 自定义HUD
 */
public class HudToast {

    public static void hudToast(Context context, HudBean bean) {
        ToastShow.showCustom(context, new HudToastAdapter(bean), Toast.LENGTH_LONG);
    }
}
