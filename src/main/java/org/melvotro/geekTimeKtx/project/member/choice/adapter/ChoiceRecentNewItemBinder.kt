/*
 * Shows a ChoiceRecentNewResponse section in a multi-type list: the response drives the layout's
 * data binding, and its product list fills a nested horizontal list. Each view holder builds its
 * nested MultiTypeAdapter once, with ChoiceRecentNewDetailItemBinder for ChoiceProductResponse
 * rows. Every bind replaces the nested items and installs a fresh click handler on tvMore, so the
 * handler always refers to the item currently shown.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.databinding.ItemChoiceRecentNewBinding
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTimeKtx.framework.extension.singleClick
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceRecentNewResponse

/**
 * 近期上新: a title and subtitle over a horizontal list of the new products; "more" opens the
 * list's more_url.
 */
class ChoiceRecentNewItemBinder :
    ItemViewBinder<ChoiceRecentNewResponse, ChoiceRecentNewItemBinder.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH =
        VH(ItemChoiceRecentNewBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: VH, item: ChoiceRecentNewResponse) {
        holder.binding.info = item
        // A null list is shown as empty, which clears products left over from a recycled holder.
        holder.adapter.items = item.data.list ?: emptyList<Any>()
        holder.adapter.notifyDataSetChanged()
        // moreUrl is read at tap time; a null or empty url does nothing, and otherwise the url and
        // the tapped view's context go to RouterUtil.rootPresenterActivity.
        holder.binding.tvMore.singleClick {
            val moreUrl = item.data.moreUrl
            if (!moreUrl.isNullOrEmpty()) RouterUtil.rootPresenterActivity(it.context, moreUrl)
        }
        holder.binding.executePendingBindings()
    }

    inner class VH(val binding: ItemChoiceRecentNewBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter = MultiTypeAdapter()

        init {
            adapter.register(ChoiceProductResponse::class.java, ChoiceRecentNewDetailItemBinder())
            binding.rvList.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvList.adapter = adapter
        }
    }
}
