/*
 * Binds the course list footer by linking its expired-courses text to the onLookExpireClick
 * callback given to the constructor, with a one-second guard against repeated taps. The bound
 * item's contents are never read.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemFooterMineCourseListBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime

class MineCourseFooterItemBinder(val onLookExpireClick: () -> Unit) :
    ItemViewBinder<MineCourseFooterItemUiState, MineCourseFooterItemBinder.VH>() {

    override fun onBindViewHolder(holder: VH, item: MineCourseFooterItemUiState) {
        holder.binding.tvCheckExpired.run {
            // Ignore repeated clicks within 1000 ms
            setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // The last click time is read and written through extensions on this same view. If
                // a tap fires at time T, a tap at T+600 or at exactly T+1000 is dropped, and one
                // at T+1001 fires. A Checkable view skips this check.
                if (currentTimeMillis - getLastClickTime() > 1000L || this is Checkable) {
                    // Saving the time before the callback runs means only accepted taps restart
                    // the window, so dropped taps never extend it.
                    setLastClickTime(currentTimeMillis)
                    onLookExpireClick()
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH =
        VH(ItemFooterMineCourseListBinding.inflate(inflater, parent, false))


    inner class VH(val binding: ItemFooterMineCourseListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
