/*
 * Rewrites a photo file in place so its pixels match its EXIF orientation. checkImgDegree reads
 * the orientation tag and maps it to 90, 180 or 270 degrees. It then decodes the whole image,
 * rotates it, re-encodes it at quality 100 and overwrites the same file.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import com.core.log.CatchHook;
import com.core.util.StrOperationUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil;

public class PhotoDegreeFix {

    /**
     * Returns "" for an empty path or a missing file. Otherwise it returns the same path whether
     * or not the file was rewritten, so the result does not tell the caller whether anything
     * changed.
     */
    public static String checkImgDegree(String imgPath) {
        if (StrOperationUtil.isEmpty(imgPath)) {
            return "";
        }
        File imgFile = new File(imgPath);
        if (!imgFile.exists()) {
            return "";
        }
        // If the EXIF data cannot be read, exif stays null and the degree stays 0, so the file is
        // left untouched.
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(imgPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        int degree = 0;
        if (exif != null) {
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            // Only the three plain rotations are handled. Mirrored, normal or undefined
            // orientations keep degree 0, and no rewrite happens.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        }
        if (degree != 0) {
            try {
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decoding with options also fills in outMimeType, which is read below. A
                // 4000x3000 image rotated by 90 becomes 3000x4000.
                Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
                Bitmap falseBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                String type = options.outMimeType;
                // Only MIME types containing "image" are rewritten. A type containing "png" stays
                // PNG, and every other image type is written as JPEG. The new file is encoded from
                // the pixels alone, so the old orientation tag is not copied into it.
                if (!StrOperationUtil.isEmpty(type) && type.contains("image")) {
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                    if (type.contains("png")) {
                        format = Bitmap.CompressFormat.PNG;
                    } else {
                        format = Bitmap.CompressFormat.JPEG;
                    }
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    falseBmp.compress(format, 100, bos);
                    falseBmp.recycle();

                    // The flag must be set before the file is opened for writing.
                    ShotShareUtil.getInstance().setIgnoreNextPhoto(true);//先屏蔽掉 文件改变对截图/录屏的监听
                    FileOutputStream fos = new FileOutputStream(imgFile);
                    try {
                        fos.write(bos.toByteArray());//覆盖图片
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    bos.close();
                }
            } catch (Exception e) {
                CatchHook.catchHook(e);
            }
        }
        return imgPath;
    }
}
