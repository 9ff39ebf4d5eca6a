/*
 * Binds Label items as selectable title rows in a multitype RecyclerView list and reports a newly
 * chosen label through onTableClicked. onCreateViewHolder inflates the row binding into VH.
 * onBindViewHolder copies the name and selected state into the title, then sets a click listener
 * that logs the tap with Tracker, throttles repeats and marks the label selected.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemMineCourseSelectLableBinding
import org.melvotro.geekTime.project.lecture.channel.bean.Label
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime

class MineCourseSelectLabelItemBinder(
        private val onTableClicked: (label: Label) -> Unit
) :
    ItemViewBinder<Label, MineCourseSelectLabelItemBinder.VH>() {

    override fun onBindViewHolder(holder: VH, item: Label) {
        with(holder.binding) {
            tvTitle.text = item.name
            tvTitle.isSelected = item.isSelected
            with(root) {
                setOnClickListener {
                    Tracker.onClick(it)
                    // For example, a stored time of 5000 and a tap at 5800 differ by 800, which is
                    // not over 1000, so the tap is ignored unless root is Checkable.
                    val currentClickTime = System.currentTimeMillis()
                    // Ignore repeated clicks within one second
                    if ((currentClickTime - getLastClickTime() > 1000L) || this is Checkable) {
                        // The time is stored before the selected check, so a tap on an already
                        // selected label still restarts the one-second window.
                        setLastClickTime(currentClickTime)
                        if (item.isSelected) {
                            return@setOnClickListener
                        }
                        // The view and the callback run before the item flag is set, so inside
                        // onTableClicked the item's isSelected is still false.
                        tvTitle.isSelected = true
                        onTableClicked.invoke(item)
                        item.isSelected = true
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        return VH(
            ItemMineCourseSelectLableBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    inner class VH(val binding: ItemMineCourseSelectLableBinding) :
        RecyclerView.ViewHolder(binding.root)
}
