/*
 * Keeps per-tab display data in parallel lists indexed by tab position and turns that data into
 * tab views. A subclass fills the lists in parseTabLayoutData. getTabItem then inflates a view
 * that shows either a text title or a cover image, and tabRefresh restyles and scales that view as
 * the selection moves. Fill the lists before calling either view method, because a position past a
 * list's end is treated as an empty entry.
 */
package org.melvotro.geekTimeKtx.project.member.util

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.LayoutMainVpFrTabBinding
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTabEntity
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.dp

abstract class MainTabParseUtil {

    val titles = ArrayList<String>()
    val covers = ArrayList<String>()

    val indicatorColors = ArrayList<Int>()
    val textSelectColors = ArrayList<Int>()
    val textUnSelectColors = ArrayList<Int>()

    val tabBgDrawables = ArrayList<Drawable>()

    // Falls back to a default color per alpha prefix when the combined value can't be parsed
    fun getColorWithPref(pref: String, color: String): Int {
        // Joins the prefix and the color into one parseColor string, so "#99" plus "A5A5A5" gives
        // "#99A5A5A5". An empty color leaves only the prefix, which parseColor rejects, so the
        // fallback branch runs.
        return try {
            Color.parseColor(pref + color)
        } catch (e: Exception) {
            when (pref) {
                "#FF" -> Color.parseColor("#353535")
                "#99" -> Color.parseColor("#A5A5A5")
                "#" -> Color.parseColor("#00FFFFFF")
                else -> Color.parseColor("#00FFFFFF")
            }
        }
    }

    fun getTabItem(position: Int, inflater: LayoutInflater, parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<LayoutMainVpFrTabBinding>(
            inflater,
            R.layout.layout_main_vp_fr_tab,
            parent,
            false
        )
        // A position with no cover, or one past the end of covers, counts as an empty URL. That
        // shows the title frame and hides the image frame.
        val adUrl = if (covers.size > position) covers[position] else ""
        if (adUrl.isEmpty()) {
            binding.frAdImg.setVisibleOrGone(false)
            binding.frTabTitle.setVisibleOrGone(true)
        } else {
            binding.frAdImg.setVisibleOrGone(true)
            binding.frTabTitle.setVisibleOrGone(false)
        }
        binding.tvTabTitle.text = if (position < titles.size) titles[position] else ""
        // The marker string "local_image_paunch" is not loaded as a URL. Instead, the image view
        // is widened to 51dp and a bundled mipmap is loaded.
        val ad: Any = if (adUrl == "local_image_paunch") {
            val lp = binding.ivAdImg.layoutParams
            lp.width = 51.dp
            binding.ivAdImg.layoutParams = lp
            R.mipmap.img_pauch_tab
        } else adUrl
        if (adUrl.isNotEmpty())
            ImageLoadUtil.getInstance().loadImage(
                binding.ivAdImg,
                GlideImageLoadConfig.builder()
                    .source(ad).transformationType(4)
                    .placeholder(R.mipmap.img_account_adv_normal).into(binding.ivAdImg)
                    .build()
            )

        return binding.root
    }

    abstract fun parseTabLayoutData(tabs: List<FoundTabEntity>?)

    fun tabRefresh(
        tabPosition: Int,
        tabView: View,
        suggestTextColor: Int,
        isSelect: Boolean,
        rate: Float
    ) {
        val adUrl = if (covers.size > tabPosition) covers[tabPosition] else ""
        // If no binding is found, this is null. The visibility check then compares null with GONE
        // and passes, and each null-safe call does nothing.
        DataBindingUtil.findBinding<LayoutMainVpFrTabBinding>(tabView).apply {
            if (this?.frTabTitle?.visibility != View.GONE) {
                this?.tvTabTitle?.setTextColor(suggestTextColor)
                this?.tvTabTitle?.typeface =
                    if (!isSelect) Typeface.DEFAULT else Typeface.create("sans-serif-medium", Typeface.NORMAL)
                // Rate 0 keeps the scale at 1, and rate 1 gives 1.2. A NaN rate returns from
                // tabRefresh itself, so the image frame below stays unscaled too.
                val scale = 1 + rate * 0.2f
                if (scale.isNaN()) return
                this?.frTabTitle?.scaleX = scale
                this?.frTabTitle?.scaleY = scale
            }
            if (this?.frAdImg?.visibility != View.GONE) {
                // At rate 1 the marker image grows to 1.23 and any other cover grows to 1.09.
                val adScale = 1 + rate * if (adUrl == "local_image_paunch") 0.23f else 0.09f
                if (adScale.isNaN()) return
                this?.frAdImg?.scaleX = adScale
                this?.frAdImg?.scaleY = adScale
            }
        }
    }
}
