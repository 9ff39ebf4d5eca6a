/*
 * Binds a ChoiceHotCourseResponse into one list row: a title area bound through data binding, a
 * learning-preference button, and a nested RecyclerView of course cards. Each VH owns a
 * MultiTypeAdapter and a vertical LinearLayoutManager, set up once in init and kept across
 * rebinds. onBindViewHolder copies the section's grop onto each card, replaces the nested
 * adapter's items and attaches the button's click handler.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.bury.member.PVipGeneralClick
import org.melvotro.geekTime.databinding.ItemChoiceHotCourseTitleBinding
import org.melvotro.geekTimeKtx.project.member.choice.buried.CollectrInfoClick
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseItemResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseResponse
import org.melvotro.geekTimeKtx.project.member.jobset.ui.page.UserJobInfoSetActivity

/**
 * 热门课程 (or the courses of the user's post): the title, a learning-preference entry and the
 * list of course cards, each card carrying the section's grop.
 */
class ChoiceHotCourseItemBinder :
    ItemViewBinder<ChoiceHotCourseResponse, ChoiceHotCourseItemBinder.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH =
        VH(ItemChoiceHotCourseTitleBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: VH, item: ChoiceHotCourseResponse) {
        holder.binding.info = item
        // A null list becomes an empty one, so a recycled row shows no cards instead of the
        // previous item's cards.
        val cards = item.data.list ?: emptyList()
        // Mutates the card objects in place: with three cards, all three get the same item.grop
        // value as the section.
        cards.forEach { it.grop = item.grop }
        holder.adapter.items = cards
        // Full refresh, because the whole items list has just been replaced.
        holder.adapter.notifyDataSetChanged()
        // Reports the click to both trackers before opening the job-info setup screen.
        holder.binding.tvSetLearnPreference.setOnClickListener {
            PVipGeneralClick(it.context).reportActionClick(item.subTitle, null, "精选（课程页）")
            CollectrInfoClick.getInstance(it.context)
                .put("button_name", holder.binding.tvSetLearnPreference.text).report()
            UserJobInfoSetActivity.comeIn(holder.binding.root.context, false)
        }
        // Applies the pending info binding immediately, so a recycled row does not show the
        // previous item's title until the next frame.
        holder.binding.executePendingBindings()
    }

    inner class VH(val binding: ItemChoiceHotCourseTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per view holder and reused for every bind; only its items change.
         */
        val adapter = MultiTypeAdapter()

        init {
            adapter.register(ChoiceHotCourseItemResponse::class.java, ChoiceSystemCourseItemBinder())
            // Set in init rather than on bind, so rebinding never replaces the layout manager or
            // adapter.
            binding.rvList.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvList.adapter = adapter
        }
    }
}
