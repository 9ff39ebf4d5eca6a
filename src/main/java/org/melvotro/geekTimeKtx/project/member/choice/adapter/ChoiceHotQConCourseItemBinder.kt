/*
 * Shows a hot course card whose head type is 2 and pages its list three items at a time inside a
 * nested RecyclerView. Each bind wraps every body item, with its index and the item's grop, into
 * the list, tints the card, and shows the first page. Taps on the change button then step through
 * the list. The list, its adapter and the page index belong to the binder, not the holder, so
 * every holder from one binder shares them and the most recent bind decides what gets paged.
 * Creating a holder registers the nested item binder on the shared adapter.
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
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceNewHotQConCourseResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceQConItemDetailResponse
import org.jetbrains.anko.textColor

class ChoiceHotQConCourseItemBinder :
    ItemViewBinder<ChoiceNewHotQConCourseResponse, ChoiceHotQConCourseItemBinder.VH>() {

    /**
     * One adapter, attached to the nested list of every holder this binder binds.
     */
    val qConAdapter = MultiTypeAdapter()
    /**
     * Filled only by a type-2 bind, which clears it first, so it holds just the latest card's
     * wrappers.
     */
    var qConList = arrayListOf<Any>()
    /**
     * Start of the page currently shown. Binding a card resets it to 0, as does a tap past the
     * end.
     */
    var qConIndex = 0
    /**
     * Used for paging by tap; the first page after a bind takes a literal 3 instead.
     */
    var pageSize = 3

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemChoiceNewHotCourseListBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, item: ChoiceNewHotQConCourseResponse) {
        holder.binding.info = item.data
        holder.binding.isShowBadge = !item.data.card.head.badges.isNullOrEmpty()
        // Cards of any other type get only info and the badge flag here; the list, background and
        // colours are left as the recycled view had them.
        if(item.data.card.head.type == 2){
            qConList.clear()
            item.data.card.body.list?.run{
                // On an empty list the range 0..-1 is empty, so nothing is added.
                for (i in 0 .. size-1){
                    val value = get(i)
                    // Stamps the item's index within the card body before wrapping, so the nested
                    // row can tell where it sits.
                    value.position = i
                    qConList.add(ChoiceQConItemDetailResponse(value,item.grop))
                }
            }
            holder.binding.clContent.background =
                ContextCompat.getDrawable(applicationContext(), R.drawable.ic_choice_case_bg)
            holder.binding.tvTitle.textColor =
                getColor(com.operation.R.color.color_FF4B4788)
            holder.binding.tvStudyCount.textColor =
                getColor(com.operation.R.color.color_FF4B4788)
            holder.binding.tvSubTitle.textColor =
                getColor(com.operation.R.color.color_994B4788)
            holder.binding.tvStudyStatus.textColor =
                getColor(com.operation.R.color.color_994B4788)
            holder.binding.rvList.run {
                layoutManager = LinearLayoutManager(context)
                adapter = qConAdapter
            }
            qConIndex = 0
            // With 2 items this shows subList(0, 2); with 5 it shows the first three.
            if(qConList.size >= 3){
                holder.binding.rvList.setItems(qConList.subList(0,3))
            }else{
                holder.binding.rvList.setItems(qConList.subList(0,qConList.size))
            }
            holder.binding.tvChange.setOnClickListener {
                // With 7 items, taps show 3–5, then 6 (end capped by minOf to 7), then 9 ≥ 7 wraps
                // to 0. With an empty list 3 ≥ 0 resets to 0 and subList(0, 0) shows nothing.
                qConIndex += pageSize
                if (qConIndex >= qConList.size) {
                    qConIndex = 0
                }
                holder.binding.rvList.setItems(
                    qConList.subList(
                        qConIndex,
                        minOf(qConIndex + pageSize, qConList.size)
                    )
                )
            }
        }
        // Applies info and isShowBadge now, not on the next frame, so a recycled row never shows
        // the old card's data.
        holder.binding.executePendingBindings()
    }

    inner class VH(val binding: ItemChoiceNewHotCourseListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            qConAdapter.register(
                ChoiceQConItemDetailResponse::class.java,
                ChoiceQConCourseDetailItemBinder()
            )
        }
    }

}
