/*
 * Binds one learned-list entry to a video row. It pushes the entity's rate and finished flag into
 * the progress widget, sets the divider from whether the next position's header ID is 0, then
 * hands the entity to the data-binding layout. The holder keeps only the root view; the binding is
 * found again from it on each bind.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui.itemBinders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemVideoLearnedListBinding
import org.melvotro.geekTimeKtx.project.study.detail.adapter.LearnPlantAdapter
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.LearnedListEntity

class LearnedVideoItemBinders : ItemViewBinder<LearnedListEntity, LearnedVideoBinderVH>() {
    override fun onBindViewHolder(holder: LearnedVideoBinderVH, item: LearnedListEntity) {
        val binding = DataBindingUtil.getBinding<ItemVideoLearnedListBinding>(holder.itemView)
        // rate and is_finished are passed through unchanged; how they are drawn is up to the
        // progress widget.
        binding?.pb?.setProgress(item.rate)
        binding?.pb?.isFinish(item.is_finished)
        (adapter as? LearnPlantAdapter)?.apply {
            // 下一项的头部 ID 为 0 时显示分割线
            item.dividerLineShow = getHeaderId(getPosition(holder) + 1) == 0L
        }
        // Assigned after dividerLineShow is set, so the layout renders the updated flag right
        // away.
        binding?.itemData = item
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LearnedVideoBinderVH {
        // attachToRoot is false since RecyclerView adds the row; the given inflater is ignored in
        // favour of one from parent.context.
        val binding: ItemVideoLearnedListBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_video_learned_list,
                parent,
                false
            )
        return LearnedVideoBinderVH(binding.root)
    }
}
