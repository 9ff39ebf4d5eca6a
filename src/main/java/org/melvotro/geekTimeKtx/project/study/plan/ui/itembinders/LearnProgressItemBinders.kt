/*
 * Shows a learning-plan progress card and opens the plan when it is tapped. onCreateViewHolder
 * inflates the card, and VH looks up its title, subtitle and shadow container once.
 * onBindViewHolder then writes the title and author, a due date and the progress figures, and sets
 * a debounced click on the container.
 */
package org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.core.util.SPUtil
import com.core.util.strformat.TimeFromatUtil
import com.smallelement.shadow.ShadowLayout
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.network.response.bubble.TipsBubblePlanReviewDataEntity
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlanActivity

class LearnProgressItemBinders :
    ItemViewBinder<TipsBubblePlanReviewDataEntity, LearnProgressItemBinders.VH>() {
    class VH(val view: View) :
        RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById<TextView>(R.id.tvTitle)
        val tvSubtitle: TextView = view.findViewById<TextView>(R.id.tvLearnSubTitle)
        val slRoot: ShadowLayout = view.findViewById<ShadowLayout>(R.id.slRoot)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, item: TipsBubblePlanReviewDataEntity) {
        holder.tvTitle?.text = "${item.title} | ${item.author} "
        // The reference time is read from SPUtil under a fixed key, defaults to 0 when absent and
        // is cast to Long; its only use is choosing the date format below.
        val escapeTime = SPUtil.get(holder.tvTitle.context, "newcus_gift_server_time", 0L) as Long
        // If the reference time and endTime fall in the same year, the date is shown as month and
        // day; otherwise it is year, month and day. Both use the dot-separated formats of
        // TimeFromatUtil.
        val completeTime =
            if (TimeFromatUtil.isSameYear(escapeTime, item.endTime)) TimeFromatUtil.formatData(
                TimeFromatUtil.dateFormatMDDot,
                item.endTime
            )
            else TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDDot, item.endTime)
        // The subtitle states the finish-by date, the percentage of progress and the remaining
        // days, all taken straight from the item.
        holder.tvSubtitle.text = "计划${completeTime}前学完，当前进度${item.percentage}%，还剩${item.leftDays}天"
        val slRoot = holder.slRoot
        slRoot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                // Ignore repeated clicks within one second
                val currentTimeMillis = System.currentTimeMillis()
                // Checkable views bypass the one-second gate. A rejected tap leaves lastClickTime
                // unchanged, so a tap 1001 ms after the last accepted one goes through.
                if (currentTimeMillis - slRoot.lastClickTime > 1000L || slRoot is Checkable) {
                    slRoot.lastClickTime = currentTimeMillis
                    val context = holder.slRoot.context
                    // Opens the plan screen for the item's planId, using the card's context to
                    // launch it.
                    LearnPlanActivity.comeIn(context, item.planId)
                }
            }
        })
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_learning_progress_tips, parent, false)
        return VH(view)
    }
}
