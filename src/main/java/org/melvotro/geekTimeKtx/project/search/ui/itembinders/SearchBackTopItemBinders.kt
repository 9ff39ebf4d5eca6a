/*
 * Binds the back-to-top row of the search list. VH.bind hands the entity to the generated binding
 * as searchHeaderEntity and flushes it. It then wires the ivTo image so a tap calls the entity's
 * own click with an empty string. The row view itself gets no listener here.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemSearchBackBinding
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchBackTopEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchBackTopItemBinders(val itemClicked: ISearchItemClicked) :
    ItemViewBinder<SearchBackTopEntity, SearchBackTopItemBinders.VH>() {
    override fun onBindViewHolder(holder: VH, item: SearchBackTopEntity) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemSearchBackBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        val entity = adapter.items[getPosition(holder)] as SearchBackTopEntity
    }

    class VH(private val binding: ItemSearchBackBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchBackTopEntity) {

            binding.apply {
                searchHeaderEntity = item
                executePendingBindings()
                // The listener is set on each bind, so it always calls click on the entity
                // currently bound to this holder.
                ivTo.setOnClickListener { item.click("") }
            }
        }

    }

}
