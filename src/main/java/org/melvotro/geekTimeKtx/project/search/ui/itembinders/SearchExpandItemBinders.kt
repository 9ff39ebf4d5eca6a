/*
 * Renders a SearchExpandEntity row in a MultiType list through data binding. onCreateViewHolder
 * inflates the layout into a VH. onBindViewHolder hands each item to VH.bind, which pushes the
 * item into the binding and wires the bg view to the item's own click callback.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemSearchExpandBinding
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchExpandEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

/**
 * 可展开布局
 */
class SearchExpandItemBinders(
    val itemClicked: ISearchItemClicked
) : ItemViewBinder<SearchExpandEntity, SearchExpandItemBinders.VH>() {


    override fun onBindViewHolder(holder: VH, item: SearchExpandEntity) {
        holder.bind(item)
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        val item = adapter.items[getPosition(holder)] as SearchExpandEntity
    }

    class VH(private val binding: ItemSearchExpandBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the item at once, so a recycled row shows the new data
         * before layout. The bg listener is replaced on every bind, so it calls the current item's
         * click.
         */
        fun bind(item: SearchExpandEntity) {
            binding.searchHeaderEntity = item
            binding.executePendingBindings()
            binding.bg.setOnClickListener {
                item.click.invoke()
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemSearchExpandBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
