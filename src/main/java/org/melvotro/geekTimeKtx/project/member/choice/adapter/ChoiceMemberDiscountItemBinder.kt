/*
 * Shows one member-discount section inside a multi-type list: the section response goes to the
 * layout's data binding, and its product list feeds a nested horizontal list. Each view holder
 * creates its nested MultiTypeAdapter once, in init, where ChoiceMemberDiscountDetailItemBinder
 * draws each ChoiceProductResponse row. A bind only swaps the nested items and refreshes them.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.databinding.ItemChoiceMemberDiscountBinding
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberDiscountResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse

/**
 * 会员折扣: a title and subtitle over a horizontal list of the discounted products.
 */
class ChoiceMemberDiscountItemBinder :
    ItemViewBinder<ChoiceMemberDiscountResponse, ChoiceMemberDiscountItemBinder.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH =
        VH(ItemChoiceMemberDiscountBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: VH, item: ChoiceMemberDiscountResponse) {
        holder.binding.info = item
        // A null list becomes empty, so a recycled holder shows none of its previous section's
        // products.
        holder.adapter.items = item.data.list ?: emptyList<Any>()
        holder.adapter.notifyDataSetChanged()
        // Applies the bound values now instead of on the next frame, so the row is measured with
        // its final content.
        holder.binding.executePendingBindings()
    }

    inner class VH(val binding: ItemChoiceMemberDiscountBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter = MultiTypeAdapter()

        init {
            adapter.register(ChoiceProductResponse::class.java, ChoiceMemberDiscountDetailItemBinder())
            binding.rvList.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvList.adapter = adapter
        }
    }
}
