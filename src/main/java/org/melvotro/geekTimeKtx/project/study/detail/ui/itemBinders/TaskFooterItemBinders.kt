/*
 * Binds a TaskListFooter to a footer row that only shows its description text. onCreateViewHolder
 * inflates the data-binding layout and keeps only its root view. onBindViewHolder gets the binding
 * back from that view and writes footerDesc into tvDesc.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui.itemBinders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemTaskListFooterBinding
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListFooter

class TaskFooterItemBinders : ItemViewBinder<TaskListFooter, TaskFooterVH>() {
    override fun onBindViewHolder(holder: TaskFooterVH, item: TaskListFooter) {
        val binding = DataBindingUtil.getBinding<ItemTaskListFooterBinding>(holder.itemView)
        // The text is set directly rather than through a binding variable; executePendingBindings
        // then flushes any pending layout expressions.
        binding?.tvDesc?.text = item.footerDesc
        binding?.executePendingBindings()
    }

    /**
     * Uses an inflater from parent.context rather than the one passed in, with attachToRoot false
     * as RecyclerView requires.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TaskFooterVH {
        val binding: ItemTaskListFooterBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_task_list_footer,
                parent,
                false
            )
        return TaskFooterVH(binding.root)
    }
}
