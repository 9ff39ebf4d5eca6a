/*
 * Data-binding adapters that put images into an ImageView. Most of them build a
 * GlideImageLoadConfig from a source, the view itself, an optional transformation type, a corner
 * radius and a placeholder, then hand it to ImageLoadUtil. The adapters differ only in those
 * settings. loadBitmap and loadResource set the image directly instead.
 */
package org.melvotro.geekTimeKtx.framework.bingdingadapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.core.app.BaseApplication
import com.core.util.DisplayUtil
import com.core.util.ResUtil

import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil

/**
 * requireAll = false lets a layout bind only some of the attributes; the elvis fallbacks supply
 * the dp_6 dimension for a null corners value and default_image for a null placeId.
 */
@BindingAdapter(value = ["loadRound", "corners", "placeId"], requireAll = false)
fun ImageView.loadRound(url: String?, corners: Float? = null, placeId: Int? = R.mipmap.default_image) {
    ImageLoadUtil.getInstance().loadImage(
        this,
        GlideImageLoadConfig.builder()
            .source(url)
            .into(this)
            .roundRadius(corners ?: ResUtil.getResDimen(context, com.operation.R.dimen.dp_6))
            .placeholder(placeId ?: R.mipmap.default_image)
            .build()
    )
}

/**
 * Same as the String overload but for a Uri source, with the placeholder attribute named "holder"
 * instead of "placeId".
 */
@BindingAdapter(value = ["loadRound", "corners", "holder"], requireAll = false)
fun ImageView.loadRound(uri: Uri?, corners: Float? = null, holder: Int?) {
    ImageLoadUtil.getInstance().loadImage(this,GlideImageLoadConfig
        .builder()
        .source(uri)
        .into(this)
        .roundRadius(corners ?: ResUtil.getResDimen(this.context ,com.operation.R.dimen.dp_6))
        .placeholder(holder ?: R.mipmap.default_image)
        .build()
    )
}

@BindingAdapter("loadBitmap")
fun ImageView.loadBitmap(bm: Bitmap) {
    setImageBitmap(bm)
}

/**
 * Here the "placeId" attribute carries a Drawable, unlike the Int of loadRound; a null drawable
 * falls back to default_image loaded through ContextCompat.
 */
@BindingAdapter(value = ["loadCircle", "placeId"], requireAll = false)
fun ImageView.loadCircle(url: String?, placeHolder: Drawable?) {
    ImageLoadUtil.getInstance().loadImage(this,
        GlideImageLoadConfig
            .builder()
            .source(url)
            .into(this)
            .transformationType(3)
            .placeholderDrawable(placeHolder ?: ContextCompat.getDrawable(context, R.mipmap.default_image))
            .build()
    )
}

/**
 * Uses transformation type 3, as loadCircle does, with the avatar placeholder and no corner
 * radius.
 */
@BindingAdapter("loadCircleHeader")
fun ImageView.loadCircleHeader(url: String?) {
    ImageLoadUtil.getInstance().loadImage(this,
        GlideImageLoadConfig
            .builder()
            .source(url)
            .into(this)
            .transformationType(3)
            .placeholder(R.mipmap.img_avr_normal)
            .build()
    )
}

@BindingAdapter("loadDefault")
fun ImageView.loadDefault(url: String?) {
    // Uses no transformation or radius, only the default placeholder.
    ImageLoadUtil.getInstance().loadImage(this,
        GlideImageLoadConfig
            .builder()
            .source(url)
            .into(this)
            .placeholder(R.mipmap.default_image)
            .build()
    )
}

@BindingAdapter("loadLandscapeResource")
fun ImageView.loadLandscapeResource(url: String?) {
    // The radius is 6dp converted to pixels with the application context, not the view's own
    // context.
    ImageLoadUtil.getInstance().loadImage(this,
        GlideImageLoadConfig
            .builder()
            .source(url)
            .into(this)
            .transformationType(1)
            .roundRadius(DisplayUtil.dip2px(BaseApplication.getContext(), 6f).toFloat())
            .placeholder(R.mipmap.ic_gk_norml_landscape)
            .build()
    )
}

/**
 * Builds the same configuration as loadCircleHeader.
 */
@BindingAdapter("loadMineCircleHeader")
fun ImageView.loadMineCircleHeader(url: String?) {
    ImageLoadUtil.getInstance().loadImage(this,
        GlideImageLoadConfig
            .builder()
            .source(url)
            .into(this)
            .transformationType(3)
            .placeholder(R.mipmap.img_avr_normal)
            .build()
    )
}

@BindingAdapter(value = ["loadResource", "isGif"], requireAll = false)
fun ImageView.loadResource(resId: Int, isGif: Boolean? = false) {
    // A null or false isGif sets the resource directly; only true goes through Glide's GIF loader.
    if (isGif == true) {
        Glide.with(this).asGif().load(resId).into(this)
    } else {
        setImageResource(resId)
    }
}

@BindingAdapter("loadVerticalResource")
fun ImageView.loadVerticalResource(url: String?) {
    // Same as loadLandscapeResource except for the vertical placeholder image.
    ImageLoadUtil.getInstance().loadImage(this,
        GlideImageLoadConfig
            .builder()
            .source(url)
            .into(this)
            .transformationType(1)
            .roundRadius(DisplayUtil.dip2px(BaseApplication.getContext(), 6f).toFloat())
            .placeholder(R.mipmap.ic_gk_normal_vertical)
            .build()
    )
}
