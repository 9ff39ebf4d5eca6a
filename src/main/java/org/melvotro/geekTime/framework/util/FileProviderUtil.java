package org.melvotro.geekTime.framework.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Uris for the app's files that other apps may open: a content uri of the app's FileProvider from
 * Android 7 on (file uris may not leave the app there), a file uri before.
 */
public class FileProviderUtil {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, ProviderUtil.getFileProviderName(context), file);
        }
        return Uri.fromFile(file);
    }
}
