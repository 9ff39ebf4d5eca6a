/*
 * Draws one topic row: the header image of a ChoiceHotCourseItemResponse on top and its body
 * products in a nested vertical list. The binder is built with a whole ChoiceTopicResponse, which
 * every row and every click from this binder shares. Each view holder builds its nested
 * MultiTypeAdapter once, in init, registering a ChoiceTopicDetailItemBinder whose listener calls
 * PVipGeneralClick.reportActionClick. After that, binding only loads the image, sets the nested
 * items and updates the data-binding variable.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.bury.member.PVipGeneralClick
import org.melvotro.geekTime.databinding.ItemChoiceTopicListBinding
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseItemResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceTopicResponse

/**
 * One topic of 精选专题: its header image over the list of its products. A product click is
 * reported with the topic section's title.
 */
class ChoiceTopicListItemBinder(private val topic: ChoiceTopicResponse) :
    ItemViewBinder<ChoiceHotCourseItemResponse, ChoiceTopicListItemBinder.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH =
        VH(ItemChoiceTopicListBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: VH, item: ChoiceHotCourseItemResponse) {
        holder.binding.info = item
        val cover = item.head.cover
        // No load is started for a null or empty cover; otherwise ImageLoadUtil loads it through a
        // Glide config whose target is ivHeader.
        if (!cover.isNullOrEmpty()) {
            ImageLoadUtil.getInstance().loadImage(
                holder.binding.ivHeader,
                GlideImageLoadConfig.builder().source(cover).into(holder.binding.ivHeader).build()
            )
        }
        // A null body list empties the nested list.
        holder.adapter.items = item.body.list ?: emptyList<Any>()
        holder.adapter.notifyDataSetChanged()
        holder.binding.executePendingBindings()
    }

    inner class VH(val binding: ItemChoiceTopicListBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter = MultiTypeAdapter()

        init {
            adapter.register(ChoiceProductResponse::class.java, ChoiceTopicDetailItemBinder().apply {
                onTopicContentItemClickedListener =
                    object : ChoiceTopicDetailItemBinder.OnTopicContentItemClickedListener {
                        // Sends the clicked product's title and id together with the title of the
                        // topic given to the binder that created this holder.
                        override fun onTopicContentItemClicked(position: Int, item: ChoiceProductResponse) {
                            PVipGeneralClick(binding.root.context)
                                .reportActionClick(item.title, item.id, topic.title)
                        }
                    }
            })
            // The default orientation is vertical, so a topic's products stack under the header
            // rather than scroll sideways.
            binding.rvList.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvList.adapter = adapter
        }
    }
}
