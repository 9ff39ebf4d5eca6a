/*
 * Shows a title row in the recommend list by passing a ChoiceRecommendTitleResponse to the row's
 * data binding, so the layout draws all of its content.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemChoiceRecommendTitleBinding
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceRecommendTitleResponse

/**
 * 推荐 - title
 */
class ChoiceRecommendTitleItemBinder : ItemViewBinder<ChoiceRecommendTitleResponse, ChoiceRecommendTitleItemBinder.VH>() {

    /**
     * The holder only keeps the binding, so onBindViewHolder can set its variable later.
     */
    inner class VH(val binding: ItemChoiceRecommendTitleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemChoiceRecommendTitleBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, item: ChoiceRecommendTitleResponse) {
        holder.binding.run {
            // The layout's binding expressions read everything they show from info.
            info = item
        }
    }
}
