/*
 * Shows one navigation category as a name above a rounded cover image, and handles its click. A
 * click that passes the one-second repeat guard either goes through AdJumpHelper or opens
 * FoundClassChannelActivity, then reports an analytics event with the category's id, name and
 * 1-based position. The click listener is replaced on every bind, so it uses the item bound last.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.core.util.DisplayUtil
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.found.ClickExploreClassification
import org.melvotro.geekTime.databinding.ItemFoundNavigationMainHContentBinding
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil
import org.melvotro.geekTime.project.common.helper.AdJumpHelper
import org.melvotro.geekTime.project.foundv3.FoundClassChannelActivity
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB2
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime

class FoundNavigationMainHContentItemBinder :
    ItemViewBinder<ExploreProductB2, FoundNavigationMainHContentItemBinder.VH>() {
    inner class VH(val dataBinding: ItemFoundNavigationMainHContentBinding) :
        RecyclerView.ViewHolder(dataBinding.root)

    override fun onBindViewHolder(
        holder: VH,
        item: ExploreProductB2
    ) {
        val dataBinding = holder.dataBinding
        dataBinding.tvName.text = item.name
        /**
         * Builds the load config with the cover URL, a 6dp corner radius converted to pixels for
         * this view's context, and a placeholder shown until the image loads. ImageLoadUtil then
         * loads it into the same view.
         */
        val imageLoadConfig = GlideImageLoadConfig.builder()
            .source(item.cover)
            .roundRadius(DisplayUtil.dip2px(dataBinding.ivIcon.context, 6f).toFloat())
            .into(dataBinding.ivIcon)
            .transformationType(1)
            .placeholder(R.mipmap.img_gk_normal)
            .build()
        ImageLoadUtil.getInstance().loadImage(dataBinding.ivIcon, imageLoadConfig)
        val root = dataBinding.root
        root.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // 防止快速重复点击
            if (currentTimeMillis - root.lastClickTime > 1000L || root is Checkable) {
                root.lastClickTime = currentTimeMillis
                val context = root.context
                // Type 1 hands the whole item to AdJumpHelper; any other type opens the channel
                // screen with the id converted to Int and the name.
                if (item.type == 1) {
                    AdJumpHelper.adJump(context, item)
                } else {
                    FoundClassChannelActivity.comeIn(context, item.id.toInt(), item.name)
                }
                // The event is sent after either navigation branch, with the position shown
                // 1-based, for example item.position 0 gives "第1个".
                ClickExploreClassification.getInstance(context)
                    .put("classification_id", item.id)
                    .put("classification_content", item.name)
                    .put("position_num", "第${item.position + 1}个")
                    .report()
            }
        }

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        val binding =
            ItemFoundNavigationMainHContentBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

}
