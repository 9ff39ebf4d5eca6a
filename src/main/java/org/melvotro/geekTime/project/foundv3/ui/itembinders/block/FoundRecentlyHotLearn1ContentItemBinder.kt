/*
 * Binds one ChoiceProductResponse to a card in a RecyclerView row. The card width depends on
 * whether the row is the adapter's last item, the data-binding variables are fed from the item,
 * and the cover is fixed at 80 by 80 dp and loaded with loadRound. A click listener throttled by a
 * timestamp stored on the root view opens ColumnIntroActivity and reports an ExplorePeerClick
 * event. onCreateViewHolder inflates the binding that VH keeps.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.bury.BuryDataFormatUtils
import org.melvotro.geekTime.bury.found.ExplorePeerClick
import org.melvotro.geekTime.databinding.ItemFoundRecentlyHotLearn1ContentBinding
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity
import org.melvotro.geekTime.project.common.helper.ProductTypeMap
import org.melvotro.geekTimeKtx.framework.bingdingadapter.loadRound
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse
import org.melvotro.utils.screenWidthPixels

class FoundRecentlyHotLearn1ContentItemBinder : ItemViewBinder<ChoiceProductResponse, FoundRecentlyHotLearn1ContentItemBinder.VH>() {

    override fun onBindViewHolder(holder: VH, item: ChoiceProductResponse) {
        val binding = holder.binding
        // Without a bound adapter itemCount falls back to 0.
        val itemCount = holder.bindingAdapter?.itemCount ?: 0
        // The last item fills the parent width; every other item takes 288/375 of the screen
        // width, for example 768 px on a 1000 px-wide screen.
        if (holder.layoutPosition == itemCount - 1) {
            // The params are reassigned rather than only mutated, so the view is laid out again
            // with the new width.
            binding.root.layoutParams = binding.root.layoutParams.apply {
                width = MATCH_PARENT
            }
        } else {
            binding.root.layoutParams = binding.root.layoutParams.apply {
                width = (screenWidthPixels * 1F * 288 / 375).toInt()
            }
        }
        binding.info = item
        binding.isShowBadge = !item.badges.isNullOrEmpty()
        // isSystemCourse is true only when columnTypeByProductType maps item.type to 1.
        binding.isSystemCourse = 1 == ProductTypeMap.columnTypeByProductType(item.type)
        binding.tvTitle.maxLines = 1
        // A new ConstraintLayout.LayoutParams starts with no constraints, replacing whatever
        // params the cover had, and keeps only the 80 dp size.
        binding.ivCover.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            this.width = dp(80)
            this.height = dp(80)
        }
        binding.ivCover.loadRound(item.covers?.square)
        val root = binding.root
        // Ignore repeated clicks within 1000 ms
        root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A click goes through if more than 1000 ms have passed since the last accepted one,
            // or whenever root is Checkable; the stored time changes only on accepted clicks.
            if (currentTimeMillis - root.lastClickTime > 1000 || root is Checkable) {
                root.lastClickTime = currentTimeMillis
                // After opening the column intro, the event reports the item's title and id and a
                // position derived from the 1-based layout position via getPositionNum.
                ColumnIntroActivity.comeIn(root.context, item.id, item.hadSub, false)
                //点击事件
                ExplorePeerClick.getInstance(root.context).put("goods_name", item.title)
                    .put("goods_sku", item.id)
                    .put("position_num", BuryDataFormatUtils.getPositionNum(holder.layoutPosition + 1))
                    .report()
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemFoundRecentlyHotLearn1ContentBinding.inflate(inflater, parent, false))
    }

    inner class VH(val binding: ItemFoundRecentlyHotLearn1ContentBinding) : RecyclerView.ViewHolder(binding.root)

}
