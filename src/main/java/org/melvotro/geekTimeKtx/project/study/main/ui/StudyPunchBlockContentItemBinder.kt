/*
 * Renders one content entry of the punch block as a title, a formatted count with a fixed suffix,
 * and a tappable root. onCreateViewHolder inflates the generated binding. onBindViewHolder fills
 * it and sets a debounced click listener. An accepted tap opens a web page for the item's id and
 * then reports a click event tagged with the item title.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.core.util.strformat.NumberFormatUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.bury.punch.GroupClick
import org.melvotro.geekTime.databinding.ItemStudyPunchBlockContentBinding
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.realContext
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyPunchBlockEntity

class StudyPunchBlockContentItemBinder: ItemViewBinder<StudyPunchBlockEntity.StudyPunchBlockContentEntity, StudyPunchBlockContentItemBinder.VH>() {
    override fun onBindViewHolder(
        holder: VH,
        item: StudyPunchBlockEntity.StudyPunchBlockContentEntity
    ) {
        val binding = holder.binding
        // The context is resolved once per bind and captured by the listener, so the web page is
        // started from that context.
        val context = binding.root.context.realContext()
        binding.tvTitle.text = item.title
        // num is widened to Long before formatting, and the formatted number is shown with the
        // suffix appended.
        binding.tvNum.text = "${NumberFormatUtil.learnCountFormat(item.num.toLong())}次打卡"
        val root = binding.root
        root.setOnClickListener {
            // ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // The view's stored lastClickTime debounces taps. If the last tap was accepted at
            // 10,000 ms, a tap at 10,600 ms is dropped and one at 11,200 ms passes. A Checkable
            // root skips the check.
            if (currentTimeMillis - root.lastClickTime > 1000L || root is Checkable) {
                root.lastClickTime = currentTimeMillis
                BaseParentDWebViewTitleActivity.comeIn(
                    context,
                    "https://www.host.example/hybrid/next/checkin/detail/" + item.id,
                    "",
                    false,
                    3
                )
                // The report is only sent when the page was opened, so dropped taps send no event.
                GroupClick.getInstance(context).put("button_name", "学习页入口")
                    .put("dk_group_name",item.title).report()
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        val binding = ItemStudyPunchBlockContentBinding.inflate(inflater, parent, false)
        return VH(
                binding
        )
    }

    inner class VH(val binding: ItemStudyPunchBlockContentBinding): RecyclerView.ViewHolder(binding.root)

}
