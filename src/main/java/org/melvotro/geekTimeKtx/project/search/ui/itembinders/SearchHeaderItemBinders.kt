/*
 * Renders a header row of the search result list through data binding. VH.bind pushes the
 * SearchHeaderEntity into the binding and lets item.all decide, through setVisibleOrGone, how ivTo
 * and ivImg are shown. It also makes ivTo call the item's click callback with the header title.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemSearchHeaderBinding
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchHeaderEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

/**
 * 搜索的list的头部分的title
 */
class SearchHeaderItemBinders(
    val itemClicked: ISearchItemClicked
) : ItemViewBinder<SearchHeaderEntity, SearchHeaderItemBinders.VH>() {


    override fun onBindViewHolder(holder: VH, item: SearchHeaderEntity) {
        holder.bind(item)
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        val item = adapter.items[getPosition(holder)] as SearchHeaderEntity
    }

    class VH(private val binding: ItemSearchHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SearchHeaderEntity) {
            binding.searchHeaderEntity = item
            binding.executePendingBindings()
            // Both views get their visibility on every bind, so a recycled header does not keep
            // the previous item's state. The ivTo listener is likewise replaced, so it reports the
            // current title.
            binding.ivTo.setVisibleOrGone(item.all)
            binding.ivImg.setVisibleOrGone(item.all)
            binding.ivTo.setOnClickListener {
                item.click.invoke(item.title)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemSearchHeaderBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
