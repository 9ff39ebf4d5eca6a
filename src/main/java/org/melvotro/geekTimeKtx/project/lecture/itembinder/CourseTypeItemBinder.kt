/*
 * Shows OptionCourse items as inflated ItemLectureOptCourseBinding rows in a multitype
 * RecyclerView list. Each bind sets the row's itemData and installs a click handler that throttles
 * clicks using a timestamp stored on the view. An accepted click calls the constructor's
 * onItemClick callback, then reports a GtCourseFilterClick event carrying the item's name.
 */
package org.melvotro.geekTimeKtx.project.lecture.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.bury.lecture.GtCourseFilterClick
import org.melvotro.geekTime.databinding.ItemLectureOptCourseBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionCourse

class CourseTypeItemBinder(val onItemClick: (OptionCourse) -> Unit) :
        ItemViewBinder<OptionCourse, CourseTypeItemBinder.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        // The view is not attached here (false) because RecyclerView adds it to the parent itself.
        return VH(ItemLectureOptCourseBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: VH, item: OptionCourse) {
        holder.dataBinding.itemData = item
        val itemView = holder.itemView
        // Ignore repeated clicks within one second, except on checkable views
        itemView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Example: with the last accepted click at 10000 ms, a click at 10500 (gap 500) is
            // dropped, but one at 11001 (gap 1001) goes through.
            if (currentTimeMillis - itemView.getLastClickTime() > 1000L || itemView is Checkable) {
                // Because the time is stored before the callback runs, the one-second window
                // starts at this accepted click.
                itemView.setLastClickTime(currentTimeMillis)
                onItemClick(item)
                GtCourseFilterClick.getInstance(itemView.context)
                        .put("filter_category_type", "\u8bfe\u7a0b\u7c7b\u578b")
                        .put("filter_category_name", item.name)
                        .report()
            }
        }
        // Applies the new itemData now rather than on the next frame, so a recycled row does not
        // briefly show its previous item.
        holder.dataBinding.executePendingBindings()
    }

    class VH(val dataBinding: ItemLectureOptCourseBinding) : RecyclerView.ViewHolder(dataBinding.root)
}
