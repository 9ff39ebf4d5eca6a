package com.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers of the app; the drawing work is done by org.melvotro.utils.BitmapUtil.
 */
public class BitmapUtil {

    public interface ImageSaveCallback {
        void onSuccess(String uri);

        void onFail(Throwable t);
    }

    /**
     * Loads the picture at url through Glide and waits for it, so call it off the main thread;
     * null when it cannot be loaded.
     */
    public static Bitmap getBitmapByUrl(Context context, String url) {
        try {
            return com.bumptech.glide.Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Measures and lays out the view at exactly the given size, so it can be drawn off screen.
     */
    public static void layoutView(View view, int width, int height) {
        org.melvotro.utils.BitmapUtil.measureAndLayoutView(view, width, height);
    }

    /**
     * What the view shows, drawn into a new bitmap of its size.
     */
    public static Bitmap getViewBitmap(View view) {
        return org.melvotro.utils.BitmapUtil.captureView(view);
    }

    /**
     * The bitmap scaled to width x height with rounded corners and a border of the given colour.
     */
    public static Bitmap getRoundBitmapByShader(Bitmap bitmap, int outWidth, int outHeight, int borderColor,
                                                int radius, int borderWidth) {
        if (bitmap == null) {
            return null;
        }
        return org.melvotro.utils.BitmapUtil.createRoundedBitmap(bitmap, outWidth, outHeight, borderColor, radius, borderWidth);
    }

    /**
     * A blurred copy: scaled by scale first, then blurred with the radius (1 to 25).
     */
    public static Bitmap rsBlur(Context context, Bitmap source, int radius, float scale) {
        return org.melvotro.utils.BitmapUtil.blurBitmap(context, source, radius, scale);
    }

    /**
     * The image file decoded at a sample size that still covers reqWidth x reqHeight.
     */
    public static Bitmap compressImageFromFile(String srcPath, int reqWidth, int reqHeight) {
        return org.melvotro.utils.BitmapUtil.decodeSampledBitmap(srcPath, reqWidth, reqHeight);
    }

    /**
     * The bitmap recompressed as JPEG until it is at most about 100 KB.
     */
    public static Bitmap compressImageuality(Bitmap image) {
        return org.melvotro.utils.BitmapUtil.compressToKb(image);
    }

    /**
     * Writes the bitmap as PNG into dirPath/fileName (the folder is made when missing) and
     * returns the file's path.
     */
    public static String saveBitmap(Bitmap bitmap, String dirPath, String fileName) throws IOException {
        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dirPath);
        }
        File file = new File(dir, fileName);
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } finally {
            IOUtils.closeQuietly(out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Copies the image file into the gallery on a worker thread; the callback is called on the
     * main thread with the new item's uri, or with the failure.
     */
    public static void saveImageIntoGallery(final File file, Context context, final ImageSaveCallback callback) {
        final Context appContext = context.getApplicationContext();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Throwable failure = null;
                Uri uri = null;
                try {
                    if (file == null || !file.isFile()) {
                        failure = new IOException("no image file to save");
                    } else {
                        uri = Image2PicturesUtilKt.copyToAlbum(file, appContext, file.getName(), null);
                        if (uri == null) {
                            failure = new IOException("gallery refused the image");
                        }
                    }
                } catch (Throwable t) {
                    failure = t;
                }
                final Throwable finalFailure = failure;
                final Uri finalUri = uri;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        if (finalFailure != null) {
                            callback.onFail(finalFailure);
                        } else {
                            callback.onSuccess(finalUri.toString());
                        }
                    }
                });
            }
        }, "save-image-to-gallery").start();
    }
}
