/*
 * Binds the heading row for finished plans. onCreateViewHolder inflates the title layout, and
 * onBindViewHolder hands the entity to VH.bind. VH.bind sets the binding variable, then writes the
 * count and the week number directly.
 */
package org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemPlanFinishedTitleBinding
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.FinishedTitleEntity

class FinishedTitleItemBinders() :
    ItemViewBinder<FinishedTitleEntity, FinishedTitleItemBinders.VH>() {
    class VH(private val binding: ItemPlanFinishedTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: FinishedTitleEntity) {
            binding.finishedTitleEntity = item
            // Pending bindings run first, so the direct text assignments below are applied after
            // them and are the values the views end up with.
            binding.executePendingBindings()
            // The count is shown in parentheses with a leading space; for example, num 3 shows "
            // (3)".
            binding.tvNum.setText(
                " (${item.num})"
            )
            binding.tvWeekNum.text = "${item.weekNum}"
        }
    }

    override fun onBindViewHolder(holder: VH, item: FinishedTitleEntity) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding =
            ItemPlanFinishedTitleBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
