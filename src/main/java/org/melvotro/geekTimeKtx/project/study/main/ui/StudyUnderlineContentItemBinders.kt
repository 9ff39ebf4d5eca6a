/*
 * Renders one underlined sentence. The holder sets the entity on the data binding and writes its
 * source into tvSubTitle after a fixed prefix. Tapping the row, at most once per second, opens the
 * article detail screen for the item's ids and then reports the click with the row's 1-based
 * position. StudyUnderlineItemBinders registers this binder in its nested list.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.bury.study.ClickBrowseSentence
import org.melvotro.geekTime.databinding.ItemStudyHotUnderlineBinding
import org.melvotro.geekTime.project.article.ArticleDetailsActivity
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyUnderLineContentEntity

class StudyUnderlineContentItemBinders: ItemViewBinder<StudyUnderLineContentEntity, StudyUnderlineContentItemBinders.VH>() {
    override fun onBindViewHolder(holder: VH, item: StudyUnderLineContentEntity) {
        holder.bind(item)
        val llHotLine = holder.binding.llHotLine
        llHotLine.setOnClickListener {
            // ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - llHotLine.lastClickTime > 1000L || llHotLine is Checkable) {
                llHotLine.lastClickTime = currentTimeMillis
                // aid is passed as an Int through toInt(), and uLineId is passed in its string
                // form.
                ArticleDetailsActivity.comeIn(holder.binding.llHotLine.context, item.aid.toInt(), item.uLineId.toString(), "")
                // getPosition is read at click time, not at bind time, and the +1 makes the first
                // row report 1.
                ClickBrowseSentence.getInstance(holder.binding.llHotLine.context).put("position_num",getPosition(holder) + 1).report()
            }
        }
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemStudyHotUnderlineBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
    class VH(val binding: ItemStudyHotUnderlineBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StudyUnderLineContentEntity) {
            binding.studyUnderLineContentEntity = item
            binding.tvSubTitle.text = "来自：${item.from}"

        }

    }

}
