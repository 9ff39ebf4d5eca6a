/*
 * Binds topic search results into list rows whose content comes entirely from the data-binding
 * layout variable. onBindViewHolder attaches a click listener that forwards the item to
 * ISearchItemClicked at most once a second, except for Checkable views. It then sets the variable
 * in VH.bind.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemSearchSubjectBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.topic.SearchSubjectEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchSubjectItemBinders(val itemClicked: ISearchItemClicked) :
    ItemViewBinder<SearchSubjectEntity, SearchSubjectItemBinders.VH>() {

    override fun onBindViewHolder(holder: VH, item: SearchSubjectEntity) {
        holder.itemView.setOnClickListener {
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // The window is measured from the last accepted click, stored on the item view, so it
            // resets whenever the holder is rebound.
            if (currentTimeMillis - holder.itemView.lastClickTime > 1000 || holder.itemView is Checkable) {
                holder.itemView.lastClickTime = currentTimeMillis
                itemClicked.onSearchItemClicked(item)
            }
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemSearchSubjectBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    class VH(private val binding: ItemSearchSubjectBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SearchSubjectEntity) {
            // All row text comes from the layout's expressions on this variable;
            // executePendingBindings applies them immediately, before reuse can show stale data.
            binding.searchSubjectEntity = item
            binding.executePendingBindings()
        }
    }
}
