/*
 * Supplies the list row for a SearchAllEntity. The holder inflates the layout and hands the entity
 * to the binding as searchHeaderEntity. Taps on the bg view run the entity's own click lambda
 * rather than going through the binder.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemSearchAllBinding
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAllEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchAllItemBinders(
    val itemClicked: ISearchItemClicked
) : ItemViewBinder<SearchAllEntity, SearchAllItemBinders.VH>() {
    override fun onBindViewHolder(holder: VH, item: SearchAllEntity) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemSearchAllBinding.inflate(inflater, parent, false))
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        val data =
            adapter.items[getPosition(holder)] as SearchAllEntity
    }

    class VH(private val binding: ItemSearchAllBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchAllEntity) {
            binding.searchHeaderEntity = item
            binding.executePendingBindings()
            // Set after the binding is flushed and replaced on every bind. The captured item is
            // therefore the one currently shown, and a recycled holder never runs an earlier
            // entity's click.
            binding.bg.setOnClickListener {
                item.click.invoke()
            }
        }
    }

}
