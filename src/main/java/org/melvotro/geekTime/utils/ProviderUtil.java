/*
 * Builds the file-provider authority as the app's package name followed by .provider.
 */
package org.melvotro.geekTime.utils;

import android.content.Context;

public class ProviderUtil {

    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".provider";
    }


}
