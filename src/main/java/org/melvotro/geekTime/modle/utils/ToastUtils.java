package org.melvotro.geekTime.modle.utils;

import com.core.toast.ToastShow;

/**
 * The old screens' name for the app's toast helper (ToastShow): show, showShort and showLong.
 */
public class ToastUtils extends ToastShow {
}
