/*
 * Builds absolute paths for JPEG image files. It prefers the app's external Pictures directory and
 * falls back to a "Pictures" folder under the internal files directory when external storage gives
 * no path. Only the internal folder is created here; the image file itself is left for the caller
 * to write.
 */
package org.melvotro.geekTime.third.shareBoxSaveImg;

import android.content.Context;
import android.os.Environment;

import com.core.util.StrOperationUtil;

import java.io.File;

public class NewImgPathUtils {
    public static String getPhotoPath(Context context) {
        // The name comes from the current millisecond, so two calls in the same millisecond return
        // the same path.
        String strName = System.currentTimeMillis() + ".jpg";
        return getPhotoParent(context) + "/" + strName;
    }

    public static String getPhotoPath(Context context, String name) {
        String strName;
        // A null or empty name falls back to the timestamp name. ".jpg" is always appended, so
        // passing "a.jpg" gives "a.jpg.jpg".
        if (StrOperationUtil.isEmpty(name)) {
            strName = System.currentTimeMillis() + ".jpg";
        } else {
            strName = name + ".jpg";
        }
        return getPhotoParent(context) + "/" + strName;
    }

    private static String getExternalPhotoPath(final Context context) {
        Context appContext = context.getApplicationContext();
        // getExternalFilesDir can return null when shared storage is unavailable. That becomes "",
        // which makes getPhotoParent use the internal folder.
        File file = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String imgPath = file != null ? file.getAbsolutePath() : "";
        return imgPath;
    }

    private static String getInnerPhotoPath(final Context context) {
        Context appContext = context.getApplicationContext();
        File picture = new File(appContext.getFilesDir(), "Pictures");
        if (!picture.exists()) {
            picture.mkdirs();
        }
        return picture.getAbsolutePath();
    }

    public static String getPhotoParent(Context context) {
        String photoParent = getExternalPhotoPath(context);
        if (StrOperationUtil.isEmpty(photoParent)) {
            photoParent = getInnerPhotoPath(context);
        }
        return photoParent;
    }
}
