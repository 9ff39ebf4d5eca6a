/*
 * Renders one study-page block as an optional horizontal strip of punch-card group entries above a
 * two-column grid of the block's content entries. On every bind, onBindViewHolder rebuilds each
 * nested RecyclerView's layout manager, item decoration and MultiTypeAdapter, so a recycled holder
 * shows only the current item's data. Tapping the punch group area opens the check-in route and
 * reports an analytics event. Repeated taps are throttled by a last-click time stored on that view
 * through getLastClickTime and setLastClickTime.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.bury.punch.GroupClick
import org.melvotro.geekTime.databinding.ItemStudyBlockBinding
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.realContext
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyBlocksContentEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyBlocksEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyPunchBlockEntity

class StudyBlockItemBinders : ItemViewBinder<StudyBlocksEntity, StudyBlockItemBinders.VH>() {

    override fun onBindViewHolder(holder: VH, item: StudyBlocksEntity) {
        holder.binding.apply {
            val realContext = root.context.realContext()
            val punch = item.studyPunchBlockEntity
            // Visibility is set on every bind, including when punch is null, so a recycled holder
            // that showed a strip for an earlier item hides it for an item without one.
            clPunchGroup.visibility = if (punch != null) View.VISIBLE else View.GONE
            if (punch != null) {
                rvPunchGroup.layoutManager = GkLinerLayoutManager(realContext, LinearLayoutManager.HORIZONTAL, false)
                rvPunchGroup.adapter = MultiTypeAdapter().apply {
                    register(StudyPunchBlockEntity.StudyPunchBlockContentEntity::class.java, StudyPunchBlockContentItemBinder())
                    setItems(punch.list)
                }
                // Runs before addItemDecoration on each bind, because a recycled holder reaches
                // this decoration step again every time it is bound.
                BlockClearRvTouchListenersHelper.clearRvDecorations(rvPunchGroup)
                rvPunchGroup.addItemDecoration(GirdItemDecoration(0, dp(7)).apply {
                    setFirstDefinitionDistance(dp(17))
                    setLastDefinitionDistance(dp(17))
                })
                val punchGroup = clPunchGroup
                // Throttle example: a tap at 5000 ms after an accepted tap at 4500 ms gives 500,
                // which is not above 1000, so the tap is dropped. A tap at 5600 ms gives 1100, so
                // it is handled and 5600 becomes the new stamp.
                punchGroup.setOnClickListener { view ->
                    Tracker.onClick(view)
                    // ignore repeated clicks within 1000 ms
                    val currentTimeMillis = System.currentTimeMillis()
                    // A Checkable view skips the time check entirely, so every tap on such a view
                    // would pass.
                    if (currentTimeMillis - punchGroup.getLastClickTime() > 1000L || punchGroup is Checkable) {
                        punchGroup.setLastClickTime(currentTimeMillis)
                        // Navigation happens before the report, and both run only for taps that
                        // pass the throttle.
                        RouterUtil.rootPresenterActivity(realContext, "time://checkin")
                        GroupClick
                                .getInstance(realContext)
                                .put("button_name", "学习页入口")
                                .put("dk_group_name", "打卡小组")
                                .report()
                    }
                }
            }

            // The grid is configured whether or not punch is null, so every block shows its
            // content list in two columns.
            rv.layoutManager = GkGridLayoutManager(realContext, 2)
            BlockClearRvTouchListenersHelper.clearRvDecorations(rv)
            rv.addItemDecoration(GirdItemDecoration(2, dp(10), 0))
            rv.adapter = MultiTypeAdapter().apply {
                register(StudyBlocksContentEntity::class.java, StudyBlockContentItemBinders())
                setItems(item.list)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemStudyBlockBinding.inflate(inflater, parent, false))
    }

    /**
     * Holds the generated view binding, so onBindViewHolder reaches every view through binding
     * without findViewById.
     */
    class VH(val binding: ItemStudyBlockBinding) : RecyclerView.ViewHolder(binding.root)

}
