/*
 * Binds one ResponseMedal as a display-only row of the qualifying reward title list. The holder
 * only sets the entity on the layout and flushes the binding, and no click handler is attached.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemQualifyingRewardTitleListBinding
import org.melvotro.geekTimeKtx.network.response.study.ResponseMedal

class QualifyingTitleBinders : ItemViewBinder<ResponseMedal, QualifyingTitleBinders.VH>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemQualifyingRewardTitleListBinding.inflate(inflater,parent,false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, item: ResponseMedal) {
        holder.bind(item)
    }
    class VH(private val binding:ItemQualifyingRewardTitleListBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item: ResponseMedal){
            binding.entity = item
            // Flushing now keeps a recycled row from showing the previous medal until the next
            // frame.
            binding.executePendingBindings()
        }
    }

}
