/*
 * Option holder for one image load: source, destination, decode and scale codes, placeholders,
 * size, corner rounding, a URL cover rule and a listener. Same-package loaders read the fields
 * directly.
 */
package org.melvotro.geekTime.framework.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class BaseImageLoadConfig {


    protected Object source;

    protected ImageView imageView;

    protected Target target;

    protected int asType;//1 asBitmap 2 asGif 3 asDrawable 4 asFile, otherwise asDrawable

    protected int transformationType = 1; //1 CenterCrop 2 CenterInside 3 CircleCrop, otherwise FitCenter

    protected int placeholder;

    protected Drawable placeholderDrawable;

    protected int error;

    protected int w;

    protected int h;
    //圆角相关参数
    protected float roundRadius;

    /**
     * If any flag is true, the loader passes all four flags to a corner transform. If all four are
     * false, the loader rounds every corner.
     */
    protected boolean leftTop, rightTop, leftBottom, rightBottom;

    protected ImgCover cover;

    protected RequestListener requestListener;

    /**
     * Type 0 treats ws and hr as width and height. Type 1 uses them as the two blur values.
     */
    public static class ImgCover {
        protected int type;// 0 resize  1 blur
        protected int ws;
        protected int hr;

        public ImgCover(int type, int ws, int hr) {
            this.type = type;
            this.ws = ws;
            this.hr = hr;
        }
    }
}
