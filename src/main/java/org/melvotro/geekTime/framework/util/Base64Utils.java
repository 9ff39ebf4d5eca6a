/*
 * Converts between Android Bitmaps and Base64 text using android.util.Base64 with DEFAULT flags,
 * which wrap the encoded output into lines. Decoding goes from Base64 to bytes to BitmapFactory.
 * Encoding compresses the bitmap at quality 100 into an in-memory stream and Base64-encodes the
 * bytes: convert(Bitmap) writes PNG and bitmapToBase64 writes JPEG.
 */
package org.melvotro.geekTime.framework.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Base64Utils {
    /**
     * 将Base64转换为Bitmap
     *
     * @param base64Data Base64数据
     * @return 返回Bitmap
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        // Malformed Base64 makes decode throw IllegalArgumentException, and bytes that are not an
        // image make decodeByteArray return null.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 先截取逗号之后的部分，然后再进行解码
     */
    public static Bitmap convert(String base64Str)
            throws IllegalArgumentException {
        // Drops everything up to and including the first comma, such as a data URI header; with no
        // comma, indexOf gives -1, so substring(0) keeps the whole string.
        base64Str = base64Str.substring(base64Str.indexOf(",") + 1);
        byte[] bytes = Base64.decode(base64Str, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 根据图片生成base64
     */
    public static String convert(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        byte[] bitmapBytes = bos.toByteArray();
        return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
    }


    /**
     * 将Bitmap转换为Base64
     *
     * @param bitmap bitmap图片
     * @return Base64数据
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            // A null bitmap skips encoding, so the method returns null.
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
