/*
 * Binds the header above the unfinished-plan list. The entity is handed to the layout's variable
 * and the pending bindings are run. After that, the count and week views are written directly.
 */
package org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemPlanUnfinishedTitleBinding
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.UnFinishedTitleEntity

/**
 * 学习计划tab  重新计划-》 未完成计划标题
 */
class UnFinishedTitleItemBinders : ItemViewBinder<UnFinishedTitleEntity, UnFinishedTitleItemBinders.VH>() {

    override fun onBindViewHolder(holder: VH, item: UnFinishedTitleEntity) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        return VH(
            ItemPlanUnfinishedTitleBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    class VH(private val binding: ItemPlanUnfinishedTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: UnFinishedTitleEntity) {
            binding.unFinishedTitleEntity = item
            binding.executePendingBindings()

            // These direct assignments come after executePendingBindings, so they override any
            // text the layout's expressions put in tvNum or tvWeekNum. A num of 4 shows " (4)",
            // with a leading space.
            binding.tvNum.text = " (${item.num})"
            binding.tvWeekNum.text = "${item.weeks}"
        }
    }
}
