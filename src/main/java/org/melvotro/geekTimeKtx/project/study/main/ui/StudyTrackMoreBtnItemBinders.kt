/*
 * Renders a "more" button row whose tap passes the item's date to a callback given in the
 * constructor, so the caller decides what happens next. Binding sets the entity on the data
 * binding, attaches a debounced listener, and flushes the bindings.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemStudyTrackMoreBtnBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackMoreBtnItemEntity

class StudyTrackMoreBtnItemBinders(private val tvMoreClicked: (date: String) -> Unit): ItemViewBinder<StudyTrackMoreBtnItemEntity,StudyTrackMoreBtnItemBinders.VH>() {
    override fun onBindViewHolder(holder: VH, item: StudyTrackMoreBtnItemEntity) {
        holder.binding.moreBtnEntity = item
        val tvMore = holder.binding.tvMore
        // The listener is replaced on every bind, so a recycled holder reports the date of the
        // item it currently shows.
        tvMore.setOnClickListener {
            // ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // A tap less than 1000 ms after the last accepted one is ignored, unless tvMore is
            // Checkable.
            if (currentTimeMillis - tvMore.lastClickTime > 1000L || tvMore is Checkable) {
                tvMore.lastClickTime = currentTimeMillis
                tvMoreClicked.invoke(item.date)
            }
        }
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemStudyTrackMoreBtnBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
    class VH(val binding: ItemStudyTrackMoreBtnBinding) : RecyclerView.ViewHolder(binding.root)

}
