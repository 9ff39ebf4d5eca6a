/*
 * Renders one chapter row in a learning-review list. onCreateViewHolder inflates the row, and VH
 * looks up the title and note views once. onBindViewHolder then fills those views for each item
 * and connects the note view's click to the itemClicked callback that the owner supplies.
 */
package org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.LearnReviewChapterEntity

/**
 * 学习复盘弹窗课程列表
 */
class LearnReviewChapterItemBinders(val itemClicked: (LearnReviewChapterEntity) -> Unit) : ItemViewBinder<LearnReviewChapterEntity, LearnReviewChapterItemBinders.VH>() {

    override fun onBindViewHolder(holder: VH, item: LearnReviewChapterEntity) {
        // Title and author are joined with " | ", so the title "Intro" and the author "Li" show as
        // "Intro | Li".
        holder.tvTitle.text = "${item.title} | ${item.author}"
        //是否checkNote
        holder.tvCheckNote.setVisibleOrGone(item.hasNote)
        //点击，1 秒内的重复点击忽略
        val tvCheckNote = holder.tvCheckNote
        // The listener is replaced on every bind, so a reused holder always reports the item it is
        // currently showing.
        tvCheckNote.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // More than 1000 ms must pass, strictly. If the last accepted click was at 4000, a
            // click at 5000 is dropped and a click at 5001 fires. Dropped clicks do not move
            // lastClickTime. Checkable views skip the check.
            if (currentTimeMillis - tvCheckNote.lastClickTime > 1000L || tvCheckNote is Checkable) {
                tvCheckNote.lastClickTime = currentTimeMillis
                itemClicked(item)
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        return VH(
            inflater.inflate(
                R.layout.item_learning_review_chapter,
                parent,
                false
            )
        )
    }

    class VH(val view: View) :
        RecyclerView.ViewHolder(view) {
        //标题、作者
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        //查看笔记
        val tvCheckNote: TextView = view.findViewById(R.id.tvCheckNote)
    }
}
