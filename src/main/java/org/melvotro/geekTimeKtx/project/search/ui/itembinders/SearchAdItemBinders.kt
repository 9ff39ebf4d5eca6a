/*
 * Supplies the list rows for search ads. onCreateViewHolder inflates the ad layout through data
 * binding. onBindViewHolder pushes the entity into the binding and forwards clicks to
 * ISearchItemClicked. Each time a row is attached to the window, the entity at that row's position
 * is read back from the adapter. It is then reported through AdSearchShow with its kwd, its group
 * and the current tab.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.bury.search.AdSearchShow
import org.melvotro.geekTime.databinding.ItemSearchAdBinding
import org.melvotro.geekTimeKtx.framework.extension.singleClick
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAdEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchAdItemBinders(
    var tab: String,
    val itemClicked: ISearchItemClicked
) : ItemViewBinder<SearchAdEntity, SearchAdItemBinders.VH>() {
    override fun onBindViewHolder(holder: VH, item: SearchAdEntity) {
        holder.run {
            // Registered on every bind, so after recycling the captured item is always the one
            // this holder currently shows.
            itemView.singleClick {
                itemClicked.onSearchItemClicked(item)
            }
            bind(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemSearchAdBinding.inflate(inflater, parent, false))
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        // getPosition resolves the holder back to its adapter index. The cast throws
        // ClassCastException if the item at that index is not a SearchAdEntity.
        val data =
            adapter.items[getPosition(holder)] as SearchAdEntity
        // Fires on every attach, so a row that scrolls off and back on is reported again.
        AdSearchShow.getInstance(holder.itemView.context)
            .put("search_content1", data.kwd)
            .put("keywords_group", data.group)
            .put("tab_location", tab)
            .report()
    }

    class VH(private val binding: ItemSearchAdBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchAdEntity) {
            binding.searchAdEntity = item
            // Applies the new variable at once rather than on the next frame, so a recycled row
            // never shows the previous item.
            binding.executePendingBindings()
        }
    }

}
