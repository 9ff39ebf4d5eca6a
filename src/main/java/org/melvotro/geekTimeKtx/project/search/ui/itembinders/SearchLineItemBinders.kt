/*
 * Binds SearchLineEntity rows into a multitype list through the layout's data-binding variable;
 * unlike the other binders here, it sets no click listener on the row.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemSearchLineBinding
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchLineEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchLineItemBinders(val itemClicked: ISearchItemClicked) :
    ItemViewBinder<SearchLineEntity, SearchLineItemBinders.VH>() {
    class VH(private val binding: ItemSearchLineBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(searchLineEntity: SearchLineEntity) {
            // The layout reads the entity through the variable named searchHeaderEntity, so
            // renaming either side means changing the generated binding's setter as well.
            binding.searchHeaderEntity = searchLineEntity
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: VH, item: SearchLineEntity) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemSearchLineBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        val data = adapter.items[getPosition(holder)] as SearchLineEntity
    }

}
