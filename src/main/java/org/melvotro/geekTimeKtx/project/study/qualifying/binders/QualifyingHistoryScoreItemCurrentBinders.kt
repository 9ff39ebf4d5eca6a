/*
 * Binds the current race record as a list row, with its own layout but the same flow as the
 * history rows. The layout gets the record and a ClickHandler, and a tap on details reports a
 * click and opens QualifyingProgressActivity for the race id.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.bury.studyplan.FormulateSchedule
import org.melvotro.geekTime.databinding.ItemQualifyHistoryScoreListCurrentBinding
import org.melvotro.geekTimeKtx.network.response.study.UserRaceListBean
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingProgressActivity

class QualifyingHistoryScoreItemCurrentBinders : ItemViewBinder<UserRaceListBean,
        QualifyingHistoryScoreItemCurrentBinders.VH>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemQualifyHistoryScoreListCurrentBinding.inflate(inflater,parent,false))
    }

    override fun onBindViewHolder(holder: VH, item: UserRaceListBean) {
        holder.bind(item)
    }
    class VH(val binding: ItemQualifyHistoryScoreListCurrentBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item: UserRaceListBean){
            binding.entity = item
            binding.handler = ClickHandler()
            binding.executePendingBindings()
        }
    }

    class ClickHandler{
        fun onLookDetailClick(view: View,raceId:Long):Unit{
            // Reports the same button_name label as the history rows, so the event alone does not
            // tell a tap on the current race from a tap on a past race.
            FormulateSchedule.getInstance(view.context)
                    .put("button_name","历史排位页查看详情").report()
            QualifyingProgressActivity.comeIn(view.context,raceId)
        }
    }

}
