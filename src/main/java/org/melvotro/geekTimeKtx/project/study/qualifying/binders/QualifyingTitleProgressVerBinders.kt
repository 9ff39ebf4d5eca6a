/*
 * Binds one RankInfoBean as a display-only row of the qualifying progress table. MultiType
 * inflates the row binding once per holder, and each bind swaps in the new entity.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemQualifyProgressTableItemBinding
import org.melvotro.geekTimeKtx.network.response.study.RankInfoBean

class QualifyingTitleProgressVerBinders : ItemViewBinder<RankInfoBean, QualifyingTitleProgressVerBinders.VH>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemQualifyProgressTableItemBinding.inflate(inflater,parent,false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, item: RankInfoBean) {
        holder.bind(item)
    }
    class VH(private val binding: ItemQualifyProgressTableItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(entity:RankInfoBean):Unit{
            binding.entity = entity
            // Executing pending bindings at once applies the new entity before the row is laid
            // out, so a reused row shows no stale rank.
            binding.executePendingBindings()
        }
    }

}
