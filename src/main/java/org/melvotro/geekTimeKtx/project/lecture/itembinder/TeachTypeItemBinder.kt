/*
 * Binds OptionTeach items into list rows for a multitype adapter. onCreateViewHolder inflates the
 * data-binding layout and wraps it in VH. onBindViewHolder assigns the item, installs a click
 * listener and flushes the bindings. A click is passed to the Tracker, debounced by a time stored
 * on the view itself, forwarded to onItemClick and then reported as a filter-click event carrying
 * the item's name.
 */
package org.melvotro.geekTimeKtx.project.lecture.itembinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.bury.lecture.GtCourseFilterClick
import org.melvotro.geekTime.databinding.ItemLectureOptTeachBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionTeach

class TeachTypeItemBinder(
    val onItemClick: (OptionTeach) -> Unit
) : ItemViewBinder<OptionTeach, TeachTypeItemBinder.VH>() {
    override fun onBindViewHolder(holder: VH, item: OptionTeach) {
        holder.dataBinding.itemData = item
        val itemView = holder.itemView
        // A new listener is set on every bind, so a recycled row always acts on the item it
        // currently shows.
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                // Example: last accepted click at 5000 ms; a click at 5800 gives 800, which is not
                // above 1000, so it returns on a non-Checkable view; a click at 6100 passes.
                val now = System.currentTimeMillis()
                // Ignore repeated clicks within one second, except on checkable views
                if (!((now - itemView.getLastClickTime()) > 1000L
                        || itemView is Checkable)
                ) {
                    return
                }
                // The time is stored only for accepted clicks, so a burst of rejected taps does
                // not push the window forward.
                itemView.setLastClickTime(now)

                onItemClick(item)
                // The report runs after the callback, with a fixed category type and the clicked
                // item's name.
                GtCourseFilterClick.getInstance(itemView.context)
                    .put("filter_category_type", "课程形式")
                    .put("filter_category_name", item.name)
                    .report()
            }
        })
        // Applies itemData at once, so the row shows the new item before layout instead of on the
        // next frame.
        holder.dataBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val dataBinding = ItemLectureOptTeachBinding.inflate(inflater, parent, false)
        return VH(dataBinding)
    }

    class VH(val dataBinding: ItemLectureOptTeachBinding) :
        RecyclerView.ViewHolder(dataBinding.root)
}
