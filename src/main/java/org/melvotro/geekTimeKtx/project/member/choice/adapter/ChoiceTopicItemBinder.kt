/*
 * Shows a ChoiceTopicResponse as a row that holds its own nested list, rvList. onCreateViewHolder
 * inflates ItemChoiceTopicBinding and wraps it in VH. onBindViewHolder then sets the binding's
 * info to the topic and registers a ChoiceTopicListItemBinder for ChoiceHotCourseItemResponse on
 * the holder's adapter. Last, it attaches that adapter to rvList with a LinearLayoutManager.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.databinding.ItemChoiceTopicBinding
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseItemResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceTopicResponse

/**
 * 精选专题item
 */
class ChoiceTopicItemBinder: ItemViewBinder<ChoiceTopicResponse, ChoiceTopicItemBinder.VH>() {

    /**
     * Adapter held by the binder; each topic row points its inner list at the adapter held by
     * its own view holder.
     */
    val multiTypeAdapter: MultiTypeAdapter = MultiTypeAdapter()

    /**
     * Each holder creates its own rowAdapter, so rows on screen at the same time never share an
     * inner adapter.
     */
    inner class VH(val binding: ItemChoiceTopicBinding) : RecyclerView.ViewHolder(binding.root) {
        val rowAdapter: MultiTypeAdapter = MultiTypeAdapter()
    }

    override fun onBindViewHolder(holder: VH, item: ChoiceTopicResponse) {
        holder.binding.info = item
        // The inner binder is built with the topic being bound, so each inner list gets that row's
        // topic.
        holder.rowAdapter.register(ChoiceHotCourseItemResponse::class.java, ChoiceTopicListItemBinder(item))
        holder.binding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = holder.rowAdapter
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemChoiceTopicBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

}
