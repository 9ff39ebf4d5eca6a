/*
 * Shows a SearchExperienceEntity search result and reports taps to the ISearchItemClicked given at
 * construction. onCreateViewHolder inflates the data-binding layout into a VH. onBindViewHolder
 * installs a debounced click listener on the whole row and then lets VH.bind push the item into
 * the binding.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemSearchExperienceBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.experience.SearchExperienceEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchExperienceItemBinders(
    private val itemClicked: ISearchItemClicked
) : ItemViewBinder<SearchExperienceEntity, SearchExperienceItemBinders.VH>() {


    override fun onBindViewHolder(holder: VH, item: SearchExperienceEntity) {
        val itemView = holder.itemView
        itemView.setOnClickListener {
            // 1000ms 内的重复点击忽略
            val currentTimeMillis = System.currentTimeMillis()
            // A tap passes only if more than 1000 ms have passed since the time kept through
            // lastClickTime on this view, or if the view is Checkable. For example, with a last
            // tap at 5000, a tap at 5800 gives 800 and is dropped, while a tap at 6001 gives 1001
            // and fires.
            if (currentTimeMillis - itemView.lastClickTime > 1000L || itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                itemClicked.onSearchItemClicked(item) //item点击的时候
            }
        }
        holder.bind(item)
    }

    class VH(private val binding: ItemSearchExperienceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SearchExperienceEntity) {
            binding.searchExperienceEntity = item
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemSearchExperienceBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
