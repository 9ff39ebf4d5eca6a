/*
 * Binds one study plan tied to a qualifying race as a list row and sends its tap to that plan's
 * detail screen. The layout gets the plan and a ClickHandler. Its click binding calls goPlanDetail
 * with the plan id, which reports a fixed button_name click and then opens LearnPlanActivity.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.bury.studyplan.FormulateSchedule
import org.melvotro.geekTime.databinding.ItemQualifyProgressPlanListBinding
import org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListBean
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlanActivity

class QualifyingProgressPlanListBinders: ItemViewBinder<RaceUserPlanListBean, QualifyingProgressPlanListBinders.VH>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemQualifyProgressPlanListBinding.inflate(inflater,parent,false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, item: RaceUserPlanListBean) {
        holder.bind(item)
    }
    /**
     * The binding is private, so a row can only be updated through bind.
     */
    class VH(private val binding: ItemQualifyProgressPlanListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: RaceUserPlanListBean){
            binding.entity = entity
            binding.clickHandler  = ClickHandler()
            binding.executePendingBindings()
        }
    }

    class ClickHandler{
        fun goPlanDetail(view: View, plantId:Long):Unit{
            FormulateSchedule.getInstance(view.context)
                    .put("button_name","立即学习").report()
            // The id is passed on as given; nothing here checks that it names an existing plan.
            LearnPlanActivity.comeIn(view.context,plantId)
        }
    }

}
