package org.melvotro.geekTime.project.tribe.publish.imagePicker.engine.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads the picker's pictures with Glide: square centre-cropped thumbnails, and full gifs.
 */
public class GlideEngine {

    /**
     * Loads model (a content uri or a url) as a resize x resize thumbnail.
     */
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Object model) {
        Glide.with(context)
                .asBitmap()
                .load(model)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    /**
     * Same as loadThumbnail, showing the gif's first frame.
     */
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Object model) {
        Glide.with(context)
                .asBitmap()
                .load(model)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    public void loadGifImage(Context context, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }
}
