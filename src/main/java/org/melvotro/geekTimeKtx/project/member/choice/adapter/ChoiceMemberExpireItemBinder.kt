/*
 * Shows the section carried by a ChoiceMemberExpireResponse inside a multi-type list: the response
 * is bound to the layout, and its product list fills a nested horizontal list. The nested
 * MultiTypeAdapter is built once per view holder, in init, with ChoiceMemberExpireDetailItemBinder
 * drawing each ChoiceProductResponse. Each bind replaces the nested items and redraws them all.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.databinding.ItemChoiceMemberExpireListBinding
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberExpireResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse

/**
 * 会员即将过期的课程: a title over a horizontal list of the products.
 */
class ChoiceMemberExpireItemBinder :
    ItemViewBinder<ChoiceMemberExpireResponse, ChoiceMemberExpireItemBinder.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH =
        VH(ItemChoiceMemberExpireListBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: VH, item: ChoiceMemberExpireResponse) {
        holder.binding.info = item
        // With a null list the nested row is emptied rather than left showing the products of the
        // holder's last item.
        holder.adapter.items = item.data.list ?: emptyList<Any>()
        holder.adapter.notifyDataSetChanged()
        // Flushes pending data-binding updates at once, so the row is measured with the new title
        // and not the old one.
        holder.binding.executePendingBindings()
    }

    inner class VH(val binding: ItemChoiceMemberExpireListBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter = MultiTypeAdapter()

        init {
            adapter.register(ChoiceProductResponse::class.java, ChoiceMemberExpireDetailItemBinder())
            binding.rvList.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvList.adapter = adapter
        }
    }
}
