/*
 * Shows an error row with a description and a retry control in a multitype list; tapping retry
 * calls the onRetryClicked callback given to the constructor, and the binder does nothing more.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemStudyGuestErrorBinding
import org.melvotro.geekTimeKtx.framework.widget.itemBinders.GeekTimeErrorEntity

class StudyGuestErrorItemBinders(val onRetryClicked:()->Unit) :
    ItemViewBinder<GeekTimeErrorEntity, StudyGuestErrorItemBinders.VH>() {

    class VH(val binding: ItemStudyGuestErrorBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: VH, item: GeekTimeErrorEntity) {
        holder.binding.tvDesc.text = item.tvDesc

        /**
         * Reassigned on each bind so a recycled holder keeps no stale listener; the callback
         * receives no item data.
         */
        holder.binding.tvReTry.setOnClickListener {
            onRetryClicked.invoke()
        }

        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        val binding = ItemStudyGuestErrorBinding.inflate(inflater, parent, false)
        return VH(binding)
    }


}
