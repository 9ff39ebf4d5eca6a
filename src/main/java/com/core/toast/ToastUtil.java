package com.core.toast;

import com.core.app.BaseApplication;

/**
 * Short toasts that need no context: the application's is used.
 */
public class ToastUtil {

    public static void show(int resId) {
        ToastShow.showShort(BaseApplication.getContext(), resId);
    }

    public static void show(CharSequence message) {
        ToastShow.showShort(BaseApplication.getContext(), message);
    }
}
