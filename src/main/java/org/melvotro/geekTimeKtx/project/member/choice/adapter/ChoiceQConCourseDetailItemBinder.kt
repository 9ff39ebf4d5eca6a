/*
 * Binds a QCon course entry from the member choice list into an ItemChoiceQconCourseBinding row.
 * onCreateViewHolder inflates the row, and onBindViewHolder fills it from item.data. The first
 * badge text picks the flag's background and text color, and the horizontal cover is loaded into
 * ivCover. A click, if not throttled, opens QConVideoDetailActivity with the item id. It then
 * sends a hot-course click report built from item fields and member preferences in
 * MyMemberDataStore.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemChoiceQconCourseBinding
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity
import org.melvotro.geekTimeKtx.framework.bingdingadapter.loadLandscapeResource
import org.melvotro.geekTimeKtx.framework.extension.globalLaunchOnIO
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.member.choice.buried.ClickHotCourseButton
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceQConItemDetailResponse
import org.melvotro.geekTimeKtx.project.member.mymember.datahelper.MyMemberDataStore
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import org.jetbrains.anko.textColor

class ChoiceQConCourseDetailItemBinder : ItemViewBinder<ChoiceQConItemDetailResponse, ChoiceQConCourseDetailItemBinder.VH>() {

    override fun onBindViewHolder(holder: VH, item: ChoiceQConItemDetailResponse) {
        val binding = holder.binding
        binding.info = item.data
        // True only when badges is non-null and has at least one entry, so the badges!! access
        // below cannot meet a null list.
        binding.isShowBadge = item.data.badges.isNullOrEmpty().not()
        if (binding.isShowBadge) {
            // Only the first badge is checked, and only the two listed texts change the flag
            // style.
            when (item.data.badges!![0]) {
                "上新" -> {
                    holder.binding.tvFlag.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_fa8919_ffa54b_left_4)
                    holder.binding.tvFlag.textColor = ContextCompat.getColor(holder.itemView.context, com.vp.R.color.white)
                }
                "独享" -> {
                    holder.binding.tvFlag.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_ffeccf_ffd7a4_l_4_b_4)
                    holder.binding.tvFlag.textColor = ContextCompat.getColor(holder.itemView.context, com.operation.R.color.color_FF904C24)
                }
            }
        }
        binding.ivCover.loadLandscapeResource(item.data.covers?.horizontal)
        val root = binding.root
        root.setOnClickListener {
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // Example: a click 500 ms after the last accepted one gives 500, not over 1000, so it
            // is ignored; at 1501 ms it passes. A Checkable root skips this check.
            if (currentTimeMillis - root.lastClickTime > 1000 || root is Checkable) {
                root.lastClickTime = currentTimeMillis
                // The screen opens before the report starts, so navigation does not wait on the
                // DataStore read.
                QConVideoDetailActivity.comeIn(
                    root.context,
                    item.data.id,false
                )
                // The report runs in a coroutine off the main thread. It sends position + 1, so
                // position 0 is reported as 1, and comma-separated preference strings are split
                // into lists, with null staying null.
                globalLaunchOnIO {
                    // The report is sent once, using the first preferences value the DataStore flow emits.
                    // collect() returns after that single value.
                    MyMemberDataStore.myMemberDS.data.take(1).map { preferences ->
                        ClickHotCourseButton.getInstance(root.context)
                            .hotCourseClick(
                                "大厂案例推荐",
                                item.data.id,
                                item.data.position + 1,
                                preferences[MyMemberDataStore.JOB_TITLE],
                                preferences[MyMemberDataStore.WORKING_YEAR],
                                preferences[MyMemberDataStore.INTEREST_DIRECTION]?.split(","),
                                preferences[MyMemberDataStore.STUDY_OBJECTIVE]?.split(","),
                                item.data.hadSub,
                                item.grop
                            )
                    }.collect()
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return VH(ItemChoiceQconCourseBinding.inflate(inflater, parent, false))
    }

    inner class VH(val binding: ItemChoiceQconCourseBinding) : RecyclerView.ViewHolder(binding.root)

}
