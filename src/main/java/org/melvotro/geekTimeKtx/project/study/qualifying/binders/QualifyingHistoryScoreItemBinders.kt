/*
 * Binds one past qualifying race record as a list row whose details tap logs a button click and
 * opens that race's progress screen. The layout receives the record and a fresh ClickHandler, and
 * its click binding passes the race id to onLookDetailClick.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.bury.studyplan.FormulateSchedule
import org.melvotro.geekTime.databinding.ItemQualifyHistoryScoreListBinding
import org.melvotro.geekTimeKtx.network.response.study.UserRaceListBean
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingProgressActivity

class QualifyingHistoryScoreItemBinders : ItemViewBinder<UserRaceListBean,
        QualifyingHistoryScoreItemBinders.VH>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemQualifyHistoryScoreListBinding.inflate(inflater,parent,false))
    }

    override fun onBindViewHolder(holder: VH, item: UserRaceListBean) {
        holder.bind(item)
    }
    class VH(val binding: ItemQualifyHistoryScoreListBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item: UserRaceListBean){
            binding.entity = item
            binding.handler = ClickHandler()
            // ClickHandler keeps no state, so a new one per bind carries nothing between rows.
            binding.executePendingBindings()
        }
    }

    class ClickHandler{
        fun onLookDetailClick(view: View,raceId:Long):Unit{
            // The click is reported before navigating, with a fixed button_name label and no race
            // id in the event.
            FormulateSchedule.getInstance(view.context)
                    .put("button_name","历史排位页查看详情").report()
            QualifyingProgressActivity.comeIn(view.context,raceId)
        }
    }

}
