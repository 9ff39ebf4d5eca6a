/*
 * Builds the banner's pages and loads each image into them. Each page is a RelativeLayout holding
 * one ImageView, inset by the start and end margins. Binding loads the image with a placeholder, a
 * cover size and rounded corners. When an item carries showData, binding also registers the
 * ImageView with the exposure manager and passes it a report callback.
 */
package org.melvotro.geekTimeKtx.framework.widget.banner

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import org.melvotro.banner.adapter.BannerAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.BuryDataFormatUtils
import org.melvotro.geekTime.bury.expurse.ResourcePositionShow
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager
import org.melvotro.utils.DisplayUtilKt

/**
 * banner适配器
 */
class RelativeImageAdapter constructor(
    bannerBeans: List<BannerBean>,
    private val itemWidth: Int = DisplayUtilKt.SCREEN_WIDTH(),
    private val whP: Float = 1 / 2.875f,
    private val marginStart: Int = DisplayUtilKt.dp2px(15),
    private val marginEnd: Int = DisplayUtilKt.dp2px(15),
    private val corner: Float = DisplayUtilKt.dp2px(4f),
    private val placeholder: Int = R.mipmap.ic_mine_adv_normal,
    private val exposureManager: ExposureManager
) : BannerAdapter<RelativeImageAdapter.BannerBean, RelativeImageAdapter.ImageHolder>(bannerBeans) {

    override fun onBindView(holder: ImageHolder, data: BannerBean, position: Int, size: Int) {
        // Items without showData are not registered, so they produce no exposure report.
        data.showData?.let { showData ->
            exposureManager.regView(holder.imgView) {
                // The report is built inside the callback, not at bind time; the position is
                // passed to getPositionNum after adding one, so position 0 is sent as 1.
                ResourcePositionShow
                    .getInstance(holder.imgView.context)
                    .put("module_name", showData.module_name)
                    .put("usergroup", showData.userGroup_id)
                    .put("task_id", showData.task_id)
                    .put("banner_name", showData.banner_name)
                    .put("position_num", BuryDataFormatUtils.getPositionNum(position + 1))
                    .report()
            }
        }
        // The cover size uses the image's visible width; with itemWidth 1080 and margins of 45
        // each, w is 990 and h is 344, the same height the fill helper gives the banner.
        val margin = marginStart + marginEnd
        val w = itemWidth - margin
        val h = (w * whP).toInt()
        ImageLoadUtil.getInstance().loadImage(
            holder.imgView,
            GlideImageLoadConfig.builder()
                .source(data.imgUrl)
                .into(holder.imgView)
                .placeholder(placeholder)
                .imgCover(BaseImageLoadConfig.ImgCover(0, w, h))
                .roundRadius(corner)
                .build()
        )
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // A null parent throws here.
        val r = RelativeLayout(parent!!.context)
        r.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val imageView = ImageView(parent.context)
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // The margins inset the image inside the full-width page, which is why w above leaves them
        // out.
        lp.marginStart = marginStart
        lp.marginEnd = marginEnd
        imageView.layoutParams = lp
        // FIT_XY stretches the image to the view's bounds, so an image of another ratio is
        // distorted rather than cropped.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        r.addView(imageView)

        return ImageHolder(r, imageView)
    }

    /**
     * The ImageView is held apart from the root layout, so binding reaches it without looking it
     * up.
     */
    class ImageHolder(view: View, val imgView: ImageView) : RecyclerView.ViewHolder(view)

    /**
     * data is not read in this adapter; it only travels with the item.
     */
    data class BannerBean(
        val imgUrl: String,
        val data: Any,
        val showData: ResourcePositionShow.ResourcePositionShowData? = null
    )
}
