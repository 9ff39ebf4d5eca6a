/*
 * Shows column search results as list rows with a type icon and an optional author line, and
 * forwards accepted taps to the ISearchItemClicked passed in. onCreateViewHolder inflates the
 * data-binding layout. onBindViewHolder installs the throttled listener for the current item and
 * calls VH.bind, which sets every view before forcing the binding to run.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemSearchColumnBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchColumnEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchColumnItemBinders constructor(private val itemClicked: ISearchItemClicked) :
    ItemViewBinder<SearchColumnEntity, SearchColumnItemBinders.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemSearchColumnBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: VH, item: SearchColumnEntity) {
        val itemView: View = holder.itemView
        // Ignore repeated clicks within 1000 ms
        itemView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // The 1000 ms window runs from the last accepted tap. A Checkable row view skips the
            // window entirely, so two taps 300 ms apart both pass.
            if (currentTimeMillis - itemView.lastClickTime > 1000L || itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                itemClicked.onSearchItemClicked(item)
            }
        }
        holder.bind(item)
    }

    class VH(private val binding: ItemSearchColumnBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchColumnEntity) {
            binding.searchColumnEntity = item
            // iconType is used directly as a drawable resource id.
            binding.ivStudyItemCCvIsvideo.setImageResource(item.iconType)
            // Both branches set visibility because a reused holder may still hide the author view
            // from a previous item. A null authorDesc and an empty one both hide it.
            if (item.authorDesc.isNullOrEmpty()) {
                binding.tvSearchItemAuthorCCvTitle.visibility = View.GONE
            } else {
                binding.tvSearchItemAuthorCCvTitle.visibility = View.VISIBLE
            }
            binding.executePendingBindings()
        }
    }
}
