/*
 * Binds one hot-course card whose head type (1, 2 or 3) picks a variant: the body list is wrapped
 * into that variant's detail response type, the card gets the variant's background and text
 * colours, and a nested RecyclerView shows the wrapped items one page at a time. Each variant's
 * index, list and MultiTypeAdapter are fields of the binder, so all cards of one variant bound by
 * the same binder instance share them. Every bind rebuilds the list and resets the index. The
 * change button then moves the index forward by pageSize and wraps it to zero.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemChoiceHotCourseListBinding
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setItems
import org.melvotro.geekTimeKtx.framework.extension.applicationContext
import org.melvotro.geekTimeKtx.framework.extension.getColor
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceDailyItemDetailResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseItemResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceQConItemDetailResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceSystemItemDetailResponse

class ChoiceSystemCourseItemBinder : ItemViewBinder<ChoiceHotCourseItemResponse, ChoiceSystemCourseItemBinder.VH>() {

    /**
     * Start of the page shown for each variant. It is reset to 0 on every bind and then moved only
     * by that variant's change-button listener.
     */
    var systemIndex = 0
    var caseIndex = 0
    var dailyIndex = 0

    /**
     * These adapters are created once per binder and reused on every bind of their variant. Each
     * view holder's init registers the detail binders on them.
     */
    val systemAdapter = MultiTypeAdapter()
    val caseAdapter = MultiTypeAdapter()
    val dailyAdapter = MultiTypeAdapter()

    /**
     * Wrapped detail items for each variant. Each list is cleared and refilled when a card of its
     * variant is bound, and the change-button paging slices it.
     */
    var systemList = arrayListOf<Any>()
    var caseList = arrayListOf<Any>()
    var dailyList = arrayListOf<Any>()

    /**
     * Number of items per page after a change-button click. The first page shown on bind is fixed
     * at 3 items.
     */
    var pageSize = 3

    override fun onBindViewHolder(holder: VH, item: ChoiceHotCourseItemResponse) {
        holder.binding.apply {
            info = item
            // The badge shows only when the badges list is non-null and non-empty.
            isShowBadge = !item.head.badges.isNullOrEmpty()
        }
        // Any type other than 1, 2 or 3 leaves the background, colours, nested list and click
        // listener as they are. A recycled holder therefore keeps what its previous bind set.
        when (item.head.type) {
            1 -> {
                systemList.clear()
                systemIndex = 0
                // A null body list leaves systemList empty. An empty list gives the range 0..-1,
                // which has no elements, so the loop body never runs.
                item.body.list?.let {
                    val lastIndex = it.size - 1
                    (0..lastIndex).forEach { position ->
                        val responseItem = it[position]
                        // Writes each item's index in the response list onto the item itself,
                        // before wrapping, so the detail rows can carry their original position.
                        responseItem.position = position
                        // Wrapping in ChoiceSystemItemDetailResponse makes systemAdapter pick the
                        // system detail binder that is registered for that class.
                        systemList.add(ChoiceSystemItemDetailResponse(responseItem, item.grop))
                    }
                }
                holder.binding.clContent.background = ContextCompat.getDrawable(applicationContext(), R.drawable.ic_choice_system_bg)
                holder.binding.tvTitle.setTextColor(getColor(com.operation.R.color.color_FF9A2A2A))
                holder.binding.tvStudyCount.setTextColor(getColor(com.operation.R.color.color_FF9A2A2A))
                holder.binding.tvSubTitle.setTextColor(getColor(com.operation.R.color.color_999A2A2A))
                holder.binding.tvStudyStatus.setTextColor(getColor(com.operation.R.color.color_999A2A2A))

                holder.binding.apply {
                    // A new LinearLayoutManager and the variant's shared adapter are set on every
                    // bind, because a recycled holder may last have shown another variant.
                    rvList.layoutManager = LinearLayoutManager(rvList.context)
                    rvList.adapter = systemAdapter

                    // Shows at most the first three items. With two items, subList(0, 2) shows
                    // both, and an empty list shows nothing.
                    if (systemList.size >= 3) {
                        rvList.setItems(systemList.subList(0, 3))
                    } else {
                        rvList.setItems(systemList.subList(0, systemList.size))
                    }
                    tvChange.setOnClickListener { view ->
                        Tracker.onClick(view)
                        // Paging example with 7 items and pageSize 3: the clicks give index 3
                        // (items 3 to 5), then 6 (item 6 only), then 9, which is at least 7, so
                        // the index resets to 0 and items 0 to 2 show again.
                        systemIndex += pageSize
                        if (systemIndex >= systemList.size) {
                            systemIndex = 0
                        }
                        // minOf caps the slice end at the list size, so the last page can be
                        // shorter. With an empty list the index resets to 0 and subList(0, 0) is
                        // empty.
                        rvList.setItems(systemList.subList(systemIndex, minOf(systemIndex + pageSize, systemList.size)))
                    }
                }
            }

            // Same flow as type 1, using the case list, index and adapter, the QCon detail wrapper
            // and the case colours.
            2 -> {
                caseList.clear()
                caseIndex = 0
                item.body.list?.let {
                    val lastIndex = it.size - 1
                    (0..lastIndex).forEach { position ->
                        val responseItem = it[position]
                        responseItem.position = position
                        caseList.add(ChoiceQConItemDetailResponse(responseItem, item.grop))
                    }
                }
                holder.binding.clContent.background = ContextCompat.getDrawable(applicationContext(), R.drawable.ic_choice_case_bg)
                holder.binding.tvTitle.setTextColor(getColor(com.operation.R.color.color_FF4B4788))
                holder.binding.tvStudyCount.setTextColor(getColor(com.operation.R.color.color_FF4B4788))
                holder.binding.tvSubTitle.setTextColor(getColor(com.operation.R.color.color_994B4788))
                holder.binding.tvStudyStatus.setTextColor(getColor(com.operation.R.color.color_994B4788))

                holder.binding.apply {
                    rvList.layoutManager = LinearLayoutManager(rvList.context)
                    rvList.adapter = caseAdapter

                    if (caseList.size >= 3) {
                        rvList.setItems(caseList.subList(0, 3))
                    } else {
                        rvList.setItems(caseList.subList(0, caseList.size))
                    }

                    tvChange.setOnClickListener { view ->
                        Tracker.onClick(view)
                        caseIndex += pageSize
                        if (caseIndex >= caseList.size) {
                            caseIndex = 0
                        }
                        rvList.setItems(caseList.subList(caseIndex, minOf(caseIndex + pageSize, caseList.size)))
                    }
                }
            }

            // Same flow as type 1, using the daily list, index and adapter, the daily detail
            // wrapper and the daily colours.
            3 -> {
                dailyList.clear()
                dailyIndex = 0
                item.body.list?.let {
                    val lastIndex = it.size - 1
                    (0..lastIndex).forEach { position ->
                        val responseItem = it[position]
                        responseItem.position = position
                        dailyList.add(ChoiceDailyItemDetailResponse(responseItem, item.grop))
                    }
                }
                holder.binding.clContent.background = ContextCompat.getDrawable(applicationContext(), R.drawable.ic_choice_day_bg)
                holder.binding.tvTitle.setTextColor(getColor(com.operation.R.color.color_FF416B38))
                holder.binding.tvStudyCount.setTextColor(getColor(com.operation.R.color.color_FF416B38))
                holder.binding.tvSubTitle.setTextColor(getColor(com.operation.R.color.color_99416B38))
                holder.binding.tvStudyStatus.setTextColor(getColor(com.operation.R.color.color_99416B38))

                holder.binding.apply {
                    rvList.layoutManager = LinearLayoutManager(rvList.context)
                    rvList.adapter = dailyAdapter

                    if (dailyList.size >= 3) {
                        rvList.setItems(dailyList.subList(0, 3))
                    } else {
                        rvList.setItems(dailyList.subList(0, dailyList.size))
                    }

                    holder.binding.tvChange.setOnClickListener { view ->
                        Tracker.onClick(view)
                        dailyIndex += pageSize
                        if (dailyIndex >= dailyList.size) {
                            dailyIndex = 0
                        }
                        rvList.setItems(dailyList.subList(dailyIndex, minOf(dailyIndex + pageSize, dailyList.size)))
                    }
                }
            }
        }
        // Applies the info and isShowBadge bindings at once, so the card has its data before it is
        // measured and drawn.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemChoiceHotCourseListBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    /**
     * Inner class, so its init can reach the binder's shared adapters.
     */
    inner class VH(val binding: ItemChoiceHotCourseListBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Each view holder registers the detail binders on the shared adapters
            systemAdapter.register(ChoiceSystemItemDetailResponse::class.java, ChoiceSystemCourseDetailItemBinder())
            caseAdapter.register(ChoiceQConItemDetailResponse::class.java, ChoiceQConCourseDetailItemBinder())
            dailyAdapter.register(ChoiceDailyItemDetailResponse::class.java, ChoiceDailyCourseDetailItemBinder())
        }
    }
}
