/*
 * Shows a hot course card whose head type is 1 and pages its list three items at a time inside a
 * nested RecyclerView. It works like the QCon card binder, with its own background and colours.
 * Each bind wraps the body items with their index and the item's grop, resets the page to the
 * start and shows the first page. The list, adapter and index belong to the binder and are shared
 * by its holders. Every bind, whatever the type, also wires the learn-preference button. A tap
 * reports two click events and then opens the job info screen.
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
import org.melvotro.geekTime.bury.member.PVipGeneralClick
import org.melvotro.geekTime.databinding.ItemChoiceSystemCourseListBinding
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setItems
import org.melvotro.geekTimeKtx.framework.extension.applicationContext
import org.melvotro.geekTimeKtx.framework.extension.getColor
import org.melvotro.geekTimeKtx.project.member.choice.buried.CollectrInfoClick
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceNewHotCourseResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceSystemItemDetailResponse
import org.melvotro.geekTimeKtx.project.member.jobset.ui.page.UserJobInfoSetActivity
import org.jetbrains.anko.textColor

class ChoiceHotSystemCourseItemBinder :
    ItemViewBinder<ChoiceNewHotCourseResponse, ChoiceHotSystemCourseItemBinder.VH>() {

    /**
     * Shared by the nested list of every holder; the item binder is registered on it each time a
     * holder is created.
     */
    val systemAdapter = MultiTypeAdapter()
    /**
     * Rebuilt from scratch by each type-1 bind; holds ChoiceSystemItemDetailResponse wrappers.
     */
    var systemList = arrayListOf<Any>()
    var systemIndex = 0
    /**
     * Step for the change button only; the first page shown by a bind uses a literal 3.
     */
    var pageSize = 3

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemChoiceSystemCourseListBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, item: ChoiceNewHotCourseResponse) {
        // The layout gets the whole response here, unlike the QCon card, which gets item.data.
        holder.binding.info = item
        holder.binding.isShowBadge = !item.data.card.head.badges.isNullOrEmpty()
        // Only type-1 cards rebuild the list and restyle the card; other types keep the views'
        // previous look.
        if (item.data.card.head.type == 1) {
            systemList.clear()
            item.data.card.body.list?.run {
                // until stops before size, so an empty list adds nothing.
                for (i in 0 until size) {
                    val value = get(i)
                    value.position = i
                    systemList.add(ChoiceSystemItemDetailResponse(value, item.grop))
                }
            }
            holder.binding.clContent.background =
                ContextCompat.getDrawable(applicationContext(), R.drawable.ic_choice_system_bg)
            holder.binding.tvTitle.textColor =
                getColor(com.operation.R.color.color_FF9A2A2A)
            holder.binding.tvStudyCount.textColor =
                getColor(com.operation.R.color.color_FF9A2A2A)
            holder.binding.tvSubTitle.textColor =
                getColor(com.operation.R.color.color_999A2A2A)
            holder.binding.tvStudyStatus.textColor =
                getColor(com.operation.R.color.color_999A2A2A)
            holder.binding.rvList.run {
                layoutManager = LinearLayoutManager(context)
                adapter = systemAdapter
            }
            systemIndex = 0
            // Fewer than three items shows all of them; an empty list shows an empty page.
            if(systemList.size >= 3){
                holder.binding.rvList.setItems(systemList.subList(0,3))
            }else{
                holder.binding.rvList.setItems(systemList.subList(0,systemList.size))
            }
            // Each tap moves on by pageSize and wraps to 0 once past the end. With 5 items the
            // pages are 0–2, then 3–4, then 0–2 again. Each bind resets systemIndex to 0.
            holder.binding.tvChange.setOnClickListener {
                systemIndex += pageSize
                if (systemIndex >= systemList.size) {
                    systemIndex = 0
                }
                holder.binding.rvList.setItems(
                    systemList.subList(
                        systemIndex,
                        minOf(systemIndex + pageSize, systemList.size)
                    )
                )
            }
        }
        // Wired on every bind, whatever the card type, and replaces the previous holder's
        // listener.
        holder.binding.tvSetLearnPreference.setOnClickListener{
            // Reports the card's subTitle with a fixed page label and null as the second value.
            PVipGeneralClick(it.context).reportActionClick(  item.subTitle, null,  "精选（课程页）")
            // Records the button's current text as button_name, so the report follows whatever
            // label is shown.
            CollectrInfoClick.getInstance(it.context).put("button_name", holder.binding.tvSetLearnPreference.text).report()
            val context = holder.binding.root.context
            UserJobInfoSetActivity.comeIn(context, false)
        }
        // Pushes the new info and badge flag into the views before this call returns.
        holder.binding.executePendingBindings()
    }

    inner class VH(val binding: ItemChoiceSystemCourseListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            systemAdapter.register(
                ChoiceSystemItemDetailResponse::class.java,
                ChoiceSystemCourseDetailItemBinder()
            )
        }
    }

}
