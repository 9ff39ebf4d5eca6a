/*
 * Binds one product card per ChoiceProductResponse. Each card gets a fixed size worked out from
 * the screen width. The text under it is the video length for types "d" and "q" and a formatted
 * learn count for any other type. A tap opens a detail screen picked by the same type, then
 * reports the card's 1-based position and its first badge. A one-second debounce, keyed on the
 * card's root view, drops repeat taps.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.core.app.BaseApplication
import com.core.util.DisplayUtil
import com.core.util.strformat.NumberFormatUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemChoiceMemberExpireDetailBinding
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.member.choice.buried.ClickMemberExpireButton
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse

//@description 会员选项详细名单
class ChoiceMemberExpireDetailItemBinder: ItemViewBinder<ChoiceProductResponse, ChoiceMemberExpireDetailItemBinder.VH>() {

    /**
     * Integer math scales the 160-wide design size to the screen and drops the fraction. For
     * example, a 1080 px screen gives 1080 * 160 / 375 = 460. It is computed once, when the binder
     * is created.
     */
    private val itemWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 160 / 375
    /**
     * Keeps the 160:164 design ratio. From a width of 460 this gives 460 * 164 / 160 = 471, with
     * the fraction dropped.
     */
    private val itemHeight = itemWidth * 164 / 160

    inner class VH(val binding: ItemChoiceMemberExpireDetailBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            // The view was inflated with its parent but not attached, so it already carries the
            // parent's layout params. The size is changed in place on those params.
            val layoutParams = itemView.layoutParams
            layoutParams.width = itemWidth
            layoutParams.height = itemHeight
        }
    }

    override fun onBindViewHolder(holder: VH, item: ChoiceProductResponse) {
        holder.binding.info = item
        // This is false both when badges is null and when it is empty. The same two cases choose
        // the empty-badge report on click.
        holder.binding.isShowBadges = null != item.badges && item.badges.isNotEmpty()
        // Only the exact strings "d" and "q" show videoTime. Any other type, including null, shows
        // the learn count.
        holder.binding.tvTime.text = if ("d" == item.type || "q" == item.type) {
            item.videoTime
        } else {
            getString(R.string.found_lesson_learn_count_text, NumberFormatUtil.playCountFormat(item.learnCount))
        }
        val time: Long = 1000
        // A new listener is set on every bind, so a recycled holder opens and reports the item it
        // is bound to now.
        holder.binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // This runs before the time check, so Tracker sees every tap, including taps the
                // debounce drops.
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // The last accepted time is stored on the root view and compared against 1000 ms.
                // With taps at 0, 600 and 1200 ms, the 600 ms tap is dropped and the 1200 ms tap
                // passes. A Checkable view skips the check.
                if (currentTimeMillis - holder.binding.root.getLastClickTime() > time || view is Checkable) {
                    holder.binding.root.setLastClickTime(currentTimeMillis)
                    // Type "d" opens DailyLessonVideoDetailActivity and "q" opens
                    // QConVideoDetailActivity. Every other value goes to ColumnIntroActivity,
                    // which also gets hadSub.
                    when (item.type) {
                        "d" -> {
                            DailyLessonVideoDetailActivity.comeIn(view.context, item.id, false)
                        }
                        "q" -> {
                            QConVideoDetailActivity.comeIn(view.context, item.id, false)
                        }
                        else -> {
                            ColumnIntroActivity.comeIn(
                                view.context,
                                item.id, item.hadSub,
                                false
                            )
                        }
                    }

                    if (null != item.badges && item.badges.isNotEmpty()) {
                        ClickMemberExpireButton.getInstance(view.context).memberExpireClick(
                            item.id, holder.adapterPosition + 1,
                            item.badges[0]
                        )
                    } else {
                        // With no badges, an empty string is reported in place of a badge.
                        ClickMemberExpireButton.getInstance(view.context).memberExpireClick(
                            item.id,
                            holder.adapterPosition + 1, ""
                        )
                    }
                }
            }

        })
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemChoiceMemberExpireDetailBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
