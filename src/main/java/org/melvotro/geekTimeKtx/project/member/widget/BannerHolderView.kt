/*
 * Shows one banner page as a rounded image with a white stroke. The banner library calls
 * createView to build a single ShapeableImageView and keeps it in siv. It then calls UpdateUI for
 * each bound position, which loads that item's cover into the same view. Because siv is lateinit,
 * createView has to run before UpdateUI.
 */
package org.melvotro.geekTimeKtx.project.member.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.smallelement.banner.holder.Holder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse

class BannerHolderView:Holder<MyMemberIntroResponse.RightPVipInfo>{

    private lateinit var siv:ShapeableImageView

    override fun createView(context: Context?): View {
        siv = ShapeableImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The 15dp horizontal padding insets the image from the page edges, and the page
            // itself stays full size.
            setPadding(15.dp,0,15.dp,0)
            scaleType = ImageView.ScaleType.CENTER_CROP

            setStrokeColorResource(com.vp.R.color.white)
            // Both corner arguments use the shape_8dp style, and the stroke drawn below follows
            // this shape outline.
            shapeAppearanceModel = ShapeAppearanceModel.builder(context, R.style.shape_8dp,R.style.shape_8dp).build()
            strokeColor = ColorStateList.valueOf(Color.WHITE)
        }

        return siv
    }

    /**
     * 更新UI
     */
    override fun UpdateUI(
        context: Context?,
        position: Int,
        data: MyMemberIntroResponse.RightPVipInfo?
    ) {
        // data may be null, and the safe call then passes a null cover as the source, with
        // ic_mine_adv_normal as the placeholder.
        ImageLoadUtil.getInstance().loadImage(siv, GlideImageLoadConfig.builder().source(data?.cover).transformationType(1).into(siv).placeholder(R.mipmap.ic_mine_adv_normal).build())

    }
}
