/*
 * Binds a course card row; for cards whose head type is 3 it also runs a paged daily-lesson list
 * inside a nested RecyclerView. A single MultiTypeAdapter, list and page index live on the binder,
 * so every holder it creates shares them and the last bind wins. Each holder's init registers the
 * daily-item binder on that shared adapter. On bind, the daily items are wrapped, the card is
 * restyled, the first page is shown, and the change button steps through further pages.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemChoiceNewHotCourseListBinding
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setItems
import org.melvotro.geekTimeKtx.framework.extension.applicationContext
import org.melvotro.geekTimeKtx.framework.extension.getColor
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceDailyItemDetailResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceNewHotDailyCourseResponse
import org.jetbrains.anko.textColor

class ChoiceHotDailyCourseItemBinder :
    ItemViewBinder<ChoiceNewHotDailyCourseResponse, ChoiceHotDailyCourseItemBinder.VH>() {
    /**
     * This one adapter is shared by every holder this binder creates; each holder's init registers
     * the daily-item binder on it again.
     */
    val dailyAdapter: MultiTypeAdapter = MultiTypeAdapter()
    var dailyList = arrayListOf<Any>()
    /**
     * dailyIndex and dailyList belong to the binder, not a holder; dailyIndex is reset to 0 on rebind.
     * With 7 items and pageSize 3, taps show items 3..5, then 6, then index 9 is past the end and
     * wraps to 0..2.
     */
    var dailyIndex = 0
    var pageSize = 3
    override fun onBindViewHolder(holder: VH, item: ChoiceNewHotDailyCourseResponse) {
        holder.binding.apply {
            info = item.data
            // The badge is shown only when the head's badge list is both non-null and non-empty.
            isShowBadge = !item.data.card.head.badges.isNullOrEmpty()
            if (item.data.card.head.type == 3) { //每日一课处理数据方式
                dailyIndex = 0
                dailyList.clear()
                // Each source item gets its index in the body list as its position before being
                // wrapped with the response's grop value. A null body list leaves dailyList empty.
                item.data.card.body.list?.forEachIndexed { index, it ->
                    it.position = index
                    dailyList.add(
                        ChoiceDailyItemDetailResponse(
                            it,
                            item.grop
                        )
                    )
                }
                clContent.background = ContextCompat.getDrawable(
                    applicationContext(),
                    R.drawable.ic_choice_day_bg
                )
                tvTitle.textColor = getColor(com.operation.R.color.color_FF416B38)
                tvStudyCount.textColor = getColor(com.operation.R.color.color_FF416B38)
                tvSubTitle.textColor = getColor(com.operation.R.color.color_99416B38)
                tvStudyStatus.textColor = getColor(com.operation.R.color.color_99416B38)
                rvList.layoutManager = LinearLayoutManager(rvList.context)
                rvList.adapter = dailyAdapter
                // The first page holds at most 3 items, and a shorter list is shown whole. For
                // example, 2 items gives subList(0, 2).
                if (dailyList.size >= 3) {
                    rvList.setItems(dailyList.subList(0, 3))
                } else {
                    rvList.setItems(dailyList.subList(0, dailyList.size))
                }
                // Each bind replaces this listener, and every tap reads the binder's shared
                // dailyIndex and dailyList.
                tvChange.setOnClickListener {
                    dailyIndex += pageSize
                    if (dailyIndex >= dailyList.size) {
                        dailyIndex = 0
                    }
                    // minOf keeps the end inside the list, so the last page can hold fewer than
                    // pageSize items without going past the end.
                    rvList.setItems(dailyList.subList(dailyIndex, minOf(dailyIndex + pageSize, dailyList.size)))
                }
            }
            // Applies info and isShowBadge right away, so the row is laid out with the current
            // card instead of waiting for the next frame.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(
            ItemChoiceNewHotCourseListBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    inner class VH(val binding: ItemChoiceNewHotCourseListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once for every holder created, so the same type is registered on the shared adapter
         * again each time.
         */
        init {
            dailyAdapter.register(
                ChoiceDailyItemDetailResponse::class.java,
                ChoiceDailyCourseDetailItemBinder()
            )
        }
    }

}
