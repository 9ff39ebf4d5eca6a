/*
 * Binds a track title row. The holder puts the entity into the data-binding variable, writes the
 * timestamp into tvDate as a year-month-day string, and then flushes the bindings.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.core.util.strformat.TimeFromatUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemStudyTitleTrackBinding
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackTitleEntity

class StudyTitleTrackItemBinders: ItemViewBinder<StudyTrackTitleEntity, StudyTitleTrackItemBinders.VH>() {
    override fun onBindViewHolder(holder: VH, item: StudyTrackTitleEntity) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemStudyTitleTrackBinding.inflate(inflater, parent, false)

        return VH(binding)
    }
    class VH(private val binding: ItemStudyTitleTrackBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StudyTrackTitleEntity) {
            binding.titleTrackEntity = item
            binding.tvDate.text = TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD,item.timestamp)
            // Applies the pending binding expressions now rather than on the next frame, so a
            // recycled row shows the new item before it is measured.
            binding.executePendingBindings()
        }

    }

}
