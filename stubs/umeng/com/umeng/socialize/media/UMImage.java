/* Stand-in for the Umeng SDK (socialize share and sign-in), which no registry serves: only the members this app calls. */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {
    public enum CompressStyle { SCALE, QUALITY }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    private Bitmap bitmap;
    private File file;
    private int resId;

    public UMImage(Context context, String url) { super(url); }

    public UMImage(Context context, Bitmap bitmap) { this.bitmap = bitmap; }

    public UMImage(Context context, File file) { this.file = file; }

    public UMImage(Context context, int resId) { this.resId = resId; }

    public Bitmap asBitmap() { return bitmap; }

    public File asFileImage() { return file; }
}
