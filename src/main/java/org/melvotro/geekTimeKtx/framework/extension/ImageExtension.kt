/*
 * Loads url into this ImageView through ImageLoadUtil, using a GlideImageLoadConfig with rounded
 * corners, load type 2 and the default_image placeholder.
 */
package org.melvotro.geekTimeKtx.framework.extension

import android.widget.ImageView
import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil

fun ImageView.loadRoundGif( url: String?, corners: Float? = null) {
    // A null corners value becomes a radius of 0f.
    ImageLoadUtil.getInstance().loadImage(
        this, GlideImageLoadConfig.builder().source(url).into(this).roundRadius(
            corners ?: 0f
        )
            .asType(2)
            .placeholder(R.mipmap.default_image).build()
    )
}
