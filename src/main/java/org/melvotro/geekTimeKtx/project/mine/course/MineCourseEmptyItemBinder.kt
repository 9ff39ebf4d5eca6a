/*
 * Binds the empty-state row of the course list for a multitype adapter. It inflates the row's
 * binding and wires the expired-courses text to the callback supplied by the list owner, while
 * ignoring rapid repeat taps.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemEmptyMineCourseListBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime

class MineCourseEmptyItemBinder(
    private val onLookExpireClick: () -> Unit,
) : ItemViewBinder<MineCourseEmptyItemUiState, MineCourseEmptyItemBinder.VH>() {

    inner class VH(val binding: ItemEmptyMineCourseListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, item: MineCourseEmptyItemUiState) {
        val view = holder.binding.tvCheckExpired
        view.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // A tap counts only if more than 1000 ms have passed since the last accepted tap, so
            // taps at 0 and 600 ms fire once. A Checkable view skips this check.
            if (currentTimeMillis - view.getLastClickTime() > 1000 || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                onLookExpireClick.invoke()
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemEmptyMineCourseListBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
