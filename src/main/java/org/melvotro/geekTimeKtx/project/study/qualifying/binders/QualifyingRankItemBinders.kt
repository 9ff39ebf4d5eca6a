/*
 * Binds one entry of the qualifying ranking as a list row. The layout gets the entry and a
 * ClickHandler, and its onAvrClick call opens UserCenterActivity for the given user id.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemQualifyingRankBinding
import org.melvotro.geekTime.project.tribe.channel.UserCenterActivity
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingRankItemEntity

class QualifyingRankItemBinders: ItemViewBinder<QualifyingRankItemEntity,
        QualifyingRankItemBinders.VH>(){
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemQualifyingRankBinding.inflate(inflater,parent,false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, item: QualifyingRankItemEntity) {
        holder.bind(item)
    }
    class VH(private val binding: ItemQualifyingRankBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item:QualifyingRankItemEntity){
            binding.entity = item
            binding.clickHandler = ClickHandler()
            binding.executePendingBindings()
        }
    }

    class ClickHandler{
        fun onAvrClick(view: View, userId:Int):Unit{
            // UserCenterActivity.comeIn takes the id as a string, so the Int is converted. Unlike
            // the other row handlers, this tap reports no click event first.
            UserCenterActivity.comeIn(view.context,userId.toString())
        }
    }


}
