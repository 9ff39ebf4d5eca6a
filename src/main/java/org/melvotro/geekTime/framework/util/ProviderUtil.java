/*
 * Derives the FileProvider authority by appending ".provider" to the app's package name, so it
 * follows the application id.
 */
package org.melvotro.geekTime.framework.util;

import android.content.Context;

public class ProviderUtil {

    /**
     * 获取FileProvider名称
     *
     * @param context 上下文
     * @return 名称
     */
    public static String getFileProviderName(Context context) {
        String packageName = context.getPackageName();
        return packageName + ".provider";
    }

}
