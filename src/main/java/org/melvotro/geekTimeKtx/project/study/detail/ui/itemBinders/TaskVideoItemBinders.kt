/*
 * Binds one task-list entry to a video row. It pushes the entity's rate and finished flag into the
 * progress widget, marks a divider when this row and the next share a header ID, then hands the
 * entity to the data-binding layout. The holder keeps only the root view; the binding is found
 * again from it on every bind.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui.itemBinders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemVideoTaskListBinding
import org.melvotro.geekTimeKtx.project.study.detail.adapter.LearnPlantAdapter
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListEntity

class TaskVideoItemBinders : ItemViewBinder<TaskListEntity, TaskVideoBinderVH>() {
    override fun onBindViewHolder(holder: TaskVideoBinderVH, item: TaskListEntity) {
        val binding = DataBindingUtil.getBinding<ItemVideoTaskListBinding>(holder.itemView)
        binding?.pb?.setProgress(item.rate)
        binding?.pb?.isFinish(item.is_finished)
        (adapter as? LearnPlantAdapter)?.apply {
            // Example: rows at positions 2 and 3 both under header 4 give a divider under row 2; a
            // different header at 3 means row 2 closes its group and gets none.
            val headerId = getHeaderId(getPosition(holder))
            // 是否与下一项在同一个头部下面
            item.dividerLineShow = headerId == getHeaderId(getPosition(holder) + 1)
        }
        // Set after dividerLineShow so the layout reads the updated flag, then flushed at once so
        // recycled rows show no stale data.
        binding?.itemData = item
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): TaskVideoBinderVH {
        // The given inflater is ignored; attachToRoot is false because RecyclerView adds the view
        // itself.
        val binding: ItemVideoTaskListBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_video_task_list,
                parent,
                false
            )
        return TaskVideoBinderVH(binding.root)
    }
}
