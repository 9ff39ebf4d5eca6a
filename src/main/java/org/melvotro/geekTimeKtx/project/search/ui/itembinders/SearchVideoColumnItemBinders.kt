/*
 * Renders one SearchVideoColumnEntity search row and passes taps to ISearchItemClicked.
 * onBindViewHolder installs a row listener that accepts one tap per 1000 ms, with Checkable rows
 * skipping the gate. VH.bind then sets the binding variable, the icon and the visibility of the
 * author title.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemSearchVideoColumnBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchVideoColumnEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchVideoColumnItemBinders(
    val itemClicked: ISearchItemClicked
) : ItemViewBinder<SearchVideoColumnEntity, SearchVideoColumnItemBinders.VH>() {
    override fun onBindViewHolder(holder: VH, item: SearchVideoColumnEntity) {
        val itemView = holder.itemView
        // ignore repeated clicks within one second
        itemView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap 800 ms after the last accepted one is ignored; one 1200 ms after it is
            // reported and becomes the new reference time.
            if (currentTimeMillis - itemView.lastClickTime > 1000||itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                itemClicked.onSearchItemClicked(item)
            }
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val root = ItemSearchVideoColumnBinding.inflate(inflater, parent, false)
        return VH(root)
    }

    class VH(private val binding: ItemSearchVideoColumnBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchVideoColumnEntity) {
            binding.searchVideoColumnEntity = item
            // iconType is passed straight to setImageResource, so it must hold a drawable resource
            // id.
            binding.ivStudyItemCCvIsvideo.setImageResource(item.iconType)
            // A null or an empty authorDesc hides the author title view, and both branches set
            // visibility so a recycled row does not keep the old state.
            if (item.authorDesc.isNullOrEmpty()){
                binding.tvSearchItemAuthorCCvTitle.visibility=View.GONE
            }else{
                binding.tvSearchItemAuthorCCvTitle.visibility=View.VISIBLE

            }
            // This applies the variable set at the top of bind immediately, so the row is laid out
            // with this entity.
            binding.executePendingBindings()
        }
    }
}
