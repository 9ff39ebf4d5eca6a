package com.core.glideext;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Short forms of common Glide loads.
 */
public class GlideUtil {

    public static void display(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads the image at width x height with rounded corners (radius from a dimension resource),
     * showing the placeholder until it arrives and when it fails.
     */
    public static void displayRound(ImageView imageView, String url, int width, int height, int radiusDimenResId,
                                    int placeholderResId) {
        load(imageView, url, width, height, radiusDimenResId, placeholderResId, false);
    }

    /**
     * As displayRound, but the image is cropped to fill the size before the corners are rounded.
     */
    public static void displayRoundWidthCover(ImageView imageView, String url, int width, int height,
                                              int radiusDimenResId, int placeholderResId) {
        load(imageView, url, width, height, radiusDimenResId, placeholderResId, true);
    }

    private static void load(ImageView imageView, String url, int width, int height, int radiusDimenResId,
                             int placeholderResId, boolean cover) {
        if (imageView == null) {
            return;
        }
        int radius = imageView.getResources().getDimensionPixelSize(radiusDimenResId);
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderResId)
                .error(placeholderResId);
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        options = cover ? options.transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius)))
                : options.transform(new RoundedCorners(Math.max(1, radius)));
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }
}
