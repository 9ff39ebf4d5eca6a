/*
 * Runs as a one-shot screen: onCreate starts either the camera or the gallery once, and
 * onActivityResult turns whatever came back into a Bitmap, passes it on when present, and finishes
 * in every case. Gallery images go through decode, which reads the image twice from the content
 * resolver, first for its size and then scaled down.
 */
package org.melvotro.geekTime.view.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.InputStream;

import org.melvotro.geekTime.modle.utils.Base64Utils;
import org.melvotro.geekTime.modle.utils.SPUtil;
import org.melvotro.geekTime.view.extend.module.ImagePickerModule;

/**
 * Takes a photo ("type" extra "take") or picks one from the gallery ("pick") for a Weex page:
 * the image is stored as Base64 under "bitmap" and handed back through ImagePickerModule; the
 * screen then closes. A cancelled or failed pick closes it without an answer.
 */
public class ImagePickerHelper extends Activity {
    private static final int REQUEST_TAKE = 1;
    private static final int REQUEST_PICK = 2;
    /** Longest side, in pixels, a gallery image is scaled down to before it is encoded. */
    private static final int MAX_SIDE = 1080;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance has already launched its request, so it only waits for the result.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent;
        int requestCode;
        // Any other or missing type value opens the gallery.
        if ("take".equals(getIntent().getStringExtra("type"))) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            requestCode = REQUEST_TAKE;
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            requestCode = REQUEST_PICK;
        }
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_TAKE && data.getExtras() != null) {
                // The camera returns its image in the "data" extra as a small bitmap, not a
                // full-size photo.
                bitmap = (Bitmap) data.getExtras().get("data");
            } else if (requestCode == REQUEST_PICK && data.getData() != null) {
                bitmap = decode(data.getData());
            }
        }
        // A missing or undecodable image skips both steps and the screen just closes.
        if (bitmap != null) {
            SPUtil.put(this, "bitmap", Base64Utils.bitmapToBase64(bitmap));
            ImagePickerModule.setMessage();
        }
        finish();
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the width and height, without loading pixels.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size until the longest side, by integer division, is at most
            // 1080: a 4000 by 3000 image goes 4000, 2000, 1000 and decodes at a sample size of 4,
            // about 1000 by 750.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            // The stream is opened again because the first pass has used up the previous one.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            // Any failure to open or decode the uri gives null, which the caller treats as no
            // image.
            return null;
        }
    }
}
