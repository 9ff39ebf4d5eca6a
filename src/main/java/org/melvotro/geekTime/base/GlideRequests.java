/*
 * Subclasses Glide's RequestManager so that the request builders it hands out are GlideRequest
 * instances and its default options are held as GlideOptions. Each type-specific entry point
 * defers to the base class and casts the result. Those casts hold because the base class creates
 * its builders through the overridden as method.
 */
package org.melvotro.geekTime.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

    /**
     * Passes all four collaborators straight to RequestManager and keeps no extra state.
     */
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);

    }

    /**
     * The asBitmap, asGif, asDrawable, asFile, load and download methods reach this factory
     * through the base class, so returning GlideRequest here is what lets their casts succeed.
     */
    @Override
    @CheckResult
    public <ResourceType> GlideRequest<ResourceType>
    as (Class<ResourceType> resourceClass){
        return new GlideRequest<>(this.glide, this, resourceClass, this.context);
    }


    /**
     * The base method returns this manager, so the cast only narrows the type for chaining.
     */
    @Override
    public GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    /**
     * Keeps the stored default options a GlideOptions. A plain RequestOptions is copied onto a
     * fresh GlideOptions through apply, while an existing GlideOptions is stored as given.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        if (requestOptions instanceof org.melvotro.geekTime.base.GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new org.melvotro.geekTime.base.GlideOptions().apply(requestOptions));
        }
    }

    /**
     * Same narrowing cast as applyDefaultRequestOptions, but replaces the defaults instead of
     * merging into them.
     */
    @Override
    public GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // Decodes to Bitmap instead of the default Drawable; the cast only narrows the builder
        // type.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload starts from the Drawable request, so a caller wanting another
        // resource type calls asBitmap, asGif or asFile first and loads on that builder.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable String text) {
        return (GlideRequest<Drawable>) super.load(text);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Integer integer) {
        return (GlideRequest<Drawable>) super.load(integer);
    }

    @CheckResult
    @Deprecated
    @Override
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] bytes) {
        return (GlideRequest<Drawable>) super.load(bytes);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Object o) {
        // Catch-all for models without a typed overload; how the model is fetched is decided by
        // Glide's registry when the request runs.
        return (GlideRequest<Drawable>) super.load(o);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> downloadOnly() {
        // Returns a File builder in place of a decoded image.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> download(@Nullable Object o) {
        // Fetches the given model into a File without decoding it.
        return (GlideRequest<File>) super.download(o);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

}
