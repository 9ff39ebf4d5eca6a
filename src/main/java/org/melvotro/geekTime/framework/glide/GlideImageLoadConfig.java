/*
 * Glide-specific load options made with a fluent builder. Callers chain setters on Builder and
 * finish with build(). The private constructor then copies every builder field onto the inherited
 * base fields, plus the Glide cache and transformation fields. Options left unset keep Java
 * defaults (0, false, null), except transformationType, which starts at 1. A loader such as
 * GlideImageLoadImpl reads the finished object's fields directly.
 */
package org.melvotro.geekTime.framework.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GlideImageLoadConfig extends BaseImageLoadConfig {
    /**
     * The loader forwards only a true value to Glide. False leaves Glide's default memory caching.
     */
    public boolean skipMemoryCache;
    /**
     * When null, the loader sets no disk cache strategy.
     */
    public DiskCacheStrategy diskCacheStrategy;
    /**
     * The loader appends these after its built-in scale and rounding transformations.
     */
    public List<Transformation> transformations;

    /**
     * The constructor copies field values, so later builder calls do not change a config already
     * built. Object fields, including the list, are shared by reference.
     */
    private GlideImageLoadConfig(Builder builder) {
        source = builder.source;
        imageView = builder.imageView;
        target = builder.target;

        requestListener = builder.requestListener;

        asType = builder.asType;
        transformationType = builder.transformationType;

        placeholder = builder.placeholder;
        placeholderDrawable = builder.placeholderDrawable;
        error = builder.error;

        w = builder.w;
        h = builder.h;

        roundRadius = builder.roundRadius;

        leftTop = builder.leftTop;
        rightTop = builder.rightTop;
        leftBottom = builder.leftBottom;
        rightBottom = builder.rightBottom;

        cover = builder.cover;

        this.skipMemoryCache = builder.skipMemoryCache;
        diskCacheStrategy = builder.diskCacheStrategy;
        transformations = builder.transformations;
    }

    public static Builder builder() {
        return new GlideImageLoadConfig.Builder();
    }

    /**
     * The private constructor forces creation through builder(). Each setter returns this so calls
     * chain. A setter called twice keeps only its last value.
     */
    public static class Builder {
        private Object source;

        private ImageView imageView;

        private Target target;

        private int asType;//1 asBitmap 2 asGif 3 asDrawable 4 asFile

        /**
         * Defaults to 1, so the loader center-crops a config that never chose a scale mode.
         */
        private int transformationType = 1; //1 CenterCrop 2 CenterInside 3 CircleCrop, otherwise FitCenter

        private int placeholder;

        private Drawable placeholderDrawable;

        private int error;

        private int w;

        private int h;

        private float roundRadius;

        private boolean leftTop, rightTop, leftBottom, rightBottom;

        protected ImgCover cover;

        private RequestListener requestListener;

        private List<Transformation> transformations;

        private boolean skipMemoryCache;
        private DiskCacheStrategy diskCacheStrategy;

        private Builder() {
        }

        public GlideImageLoadConfig.Builder source(Object source) {
            this.source = source;
            return this;
        }

        public GlideImageLoadConfig.Builder asType(int asType) {
            this.asType = asType;
            return this;
        }

        public GlideImageLoadConfig.Builder transformationType(int transformationType) {
            this.transformationType = transformationType;
            return this;
        }

        public GlideImageLoadConfig.Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public GlideImageLoadConfig.Builder placeholderDrawable(Drawable placeholderDrawable) {
            this.placeholderDrawable = placeholderDrawable;
            return this;
        }

        public GlideImageLoadConfig.Builder error(int error) {
            this.error = error;
            return this;
        }

        public GlideImageLoadConfig.Builder roundRadius(float roundRadius) {
            this.roundRadius = roundRadius;
            return this;
        }

        /**
         * The loader uses these only when both are nonzero. Otherwise a resize cover may supply
         * the size.
         */
        public GlideImageLoadConfig.Builder override(int w, int h) {
            this.w = w;
            this.h = h;
            return this;
        }

        /**
         * Takes no argument, and no builder method turns the flag back off once set.
         */
        public GlideImageLoadConfig.Builder skipMemoryCache() {
            this.skipMemoryCache = true;
            return this;
        }

        public GlideImageLoadConfig.Builder needCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
            this.leftTop = leftTop;
            this.rightTop = rightTop;
            this.leftBottom = leftBottom;
            this.rightBottom = rightBottom;
            return this;
        }

        public GlideImageLoadConfig.Builder imgCover(ImgCover cover) {
            this.cover = cover;
            return this;
        }

        public GlideImageLoadConfig.Builder listener(RequestListener requestListener) {
            this.requestListener = requestListener;
            return this;
        }

        public GlideImageLoadConfig.Builder diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
            this.diskCacheStrategy = diskCacheStrategy;
            return this;
        }

        /**
         * Replaces any list from an earlier call with a new list holding these in order. A call
         * with no arguments leaves an empty list.
         */
        public GlideImageLoadConfig.Builder multiTransformation(Transformation... transformations) {
            this.transformations = new ArrayList<>();
            this.transformations.addAll(Arrays.asList(transformations));
            return this;
        }

        /**
         * Ignored by the loader when a Target is also set.
         */
        public GlideImageLoadConfig.Builder into(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /**
         * Takes precedence over an ImageView when both are set.
         */
        public GlideImageLoadConfig.Builder into(Target target) {
            this.target = target;
            return this;
        }

        public GlideImageLoadConfig build() {
            return new GlideImageLoadConfig(this);
        }
    }

}
