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
     * One adapter is shared by every row this binder binds, so all topic rows point their inner
     * list at the same instance.
     */
    val multiTypeAdapter: MultiTypeAdapter = MultiTypeAdapter()

    inner class VH(val binding: ItemChoiceTopicBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, item: ChoiceTopicResponse) {
        holder.binding.info = item
        // Registration runs on every bind, with a list binder built from the current item rather
        // than once at creation.
        multiTypeAdapter.register(ChoiceHotCourseItemResponse::class.java, ChoiceTopicListItemBinder(item))
        holder.binding.rvList.run {
            // A new LinearLayoutManager is built on each bind from the row view's context.
            layoutManager = LinearLayoutManager(context)
            adapter = multiTypeAdapter
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemChoiceTopicBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

}
