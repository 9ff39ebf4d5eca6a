/*
 * Renders one page of the mine screen's banner carousel: createView builds a center-cropped
 * ImageView, and UpdateUI loads the bean's cover into it with a placeholder, rounded corners and a
 * target size taken from imageWidth and imageHeight.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.smallelement.banner.holder.Holder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.utils.DisplayUtilKt

/**
 * The banner box: the screen width less 15dp on each side, at the mine banner's height ratio.
 */
private val imageWidth: Int
    get() = DisplayUtilKt.SCREEN_WIDTH() - 2 * DisplayUtilKt.dp2px(15)
/**
 * Recomputed on every access from the current width; for example, a 1080px screen where dp2px(15)
 * is 45 gives a width of 990 and a height of 212, truncated from 212.35.
 */
private val imageHeight: Int
    get() = (imageWidth * 0.21449275f).toInt()

class MineAdvImgVH : Holder<B1_BannerBlockBean.BannerBlockBean> {
    private var imageView: ImageView? = null
    override fun createView(context: Context?): View {
        imageView = ImageView(context)
        imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
        return imageView!!
    }

    // Must run after createView, which sets imageView; a null bean passes a null source to the
    // loader.
    override fun UpdateUI(context: Context?, position: Int, data: B1_BannerBlockBean.BannerBlockBean?) {
        ImageLoadUtil.getInstance().loadImage(imageView, GlideImageLoadConfig
                .builder()
                .source(data?.banner_cover)
                .into(imageView).placeholder(R.mipmap.ic_mine_adv_normal)
                .imgCover(BaseImageLoadConfig.ImgCover(0, imageWidth, imageHeight))
                .roundRadius(10.dp().toFloat())
                .build())
    }
}
