/*
 * Binds a product row in a topic list. It shows a video duration or a formatted learn count as the
 * time text. A click opens a detail screen for the product's type, after reporting the click to an
 * optional listener. Repeated clicks within one second are dropped, and the last accepted click
 * time is stored on the clicked view itself.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.core.util.strformat.NumberFormatUtil
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemChoiceTopicDetailBinding
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse

class ChoiceTopicDetailItemBinder : ItemViewBinder<ChoiceProductResponse, ChoiceTopicDetailItemBinder.VH>() {

    /**
     * Optional. When null, clicks still open the detail screen.
     */
    var onTopicContentItemClickedListener: OnTopicContentItemClickedListener? = null

    override fun onBindViewHolder(holder: VH, item: ChoiceProductResponse) {
        holder.binding.info = item

        // Debounce window in milliseconds. Example: after an accepted click at 5000, a click at
        // 5800 (800 ms later) is dropped, and one at 6100 (1100 ms later) is accepted.
        val time = 1000L

        // Types "d" and "q" show the video time. Every other type shows the learn count, formatted
        // by playCountFormat, inside the found_lesson_learn_count_text string.
        holder.binding.tvTime.text = if (item.type == "d" || item.type == "q") item.videoTime else getString(R.string.found_lesson_learn_count_text, NumberFormatUtil.playCountFormat(item.learnCount))
        holder.binding.root.let {
            it.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTime = System.currentTimeMillis()
                // Ignore repeated clicks within the time window
                if (currentTime - view.getLastClickTime() > time || view is Checkable) {
                    // Recording the time before dispatching means the next click is measured from
                    // this accepted click.
                    view.setLastClickTime(currentTime)
                    val context = view.context
                    // The position passed is 1-based. If the holder has no adapter position,
                    // adapterPosition is RecyclerView.NO_POSITION (-1), so 0 is passed.
                    onTopicContentItemClickedListener?.onTopicContentItemClicked(holder.adapterPosition + 1, item)
                    // "d" opens the daily-lesson video screen and "q" opens the QCon video screen.
                    // Any other type falls through to the column intro screen, which also receives
                    // hadSub.
                    when (item.type) {
                        "d" -> {
                            DailyLessonVideoDetailActivity.comeIn(context, item.id, false)
                        }
                        "q" -> {
                            QConVideoDetailActivity.comeIn(context, item.id, false)
                        }
                        else -> {
                            ColumnIntroActivity.comeIn(context, item.id, item.hadSub, false)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemChoiceTopicDetailBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    inner class VH(val binding: ItemChoiceTopicDetailBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the 1-based row position and the clicked product, before the detail screen is
     * started.
     */
    interface OnTopicContentItemClickedListener {
        fun onTopicContentItemClicked(position: Int, item: ChoiceProductResponse)
    }
}
