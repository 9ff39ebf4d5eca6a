/*
 * Binds one subsection row of a replay's dot timeline: its title, start time, a circle marker and
 * the lines above and below it. Each bind recomputes every visual property from the item's
 * isFirst, isLast and isCurrent flags, so a recycled row keeps nothing from its previous item. A
 * tap highlights the row at once and then passes the item to the onItemClick callback supplied by
 * the owner.
 */
package org.melvotro.geekTimeKtx.project.live.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.vp.core.utils.CommonUtil

import kotlin.Unit

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemLiveReplayDetailVideoDotsSubsectionBinding
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.realContext
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveReplayDetailVideoDotsSubsectionUiState

class LiveReplayDetailVideoDotsSubsectionItemBinder(val onItemClick: (LiveReplayDetailVideoDotsSubsectionUiState) -> Unit) :
    ItemViewBinder<LiveReplayDetailVideoDotsSubsectionUiState, LiveReplayDetailVideoDotsSubsectionItemBinder.VH>() {
    inner class VH(val binding: ItemLiveReplayDetailVideoDotsSubsectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemLiveReplayDetailVideoDotsSubsectionBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, item: LiveReplayDetailVideoDotsSubsectionUiState) {
        val binding = holder.binding
        val context = binding.root.context
        val realContext = context.realContext()

        //绑定数据
        binding.tvSubsectionTitle.text = item.title
        binding.tvSubsectionTitle.isSelected = item.isCurrent
        binding.tvSubsectionPosition.text = CommonUtil.stringForTime(item.startPosition)
        // 1秒内的重复点击不处理
        val root: View = binding.root
        // The listener is replaced on every bind, so it captures the item shown now and not the
        // one the recycled row held before.
        root.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // A tap less than 1000 ms after the last accepted tap on this root is dropped. For
            // example, a tap at 5000 after one accepted at 4500 is ignored. A Checkable root skips
            // this check.
            if (currentTimeMillis - root.lastClickTime > 1000L || root is Checkable) {
                root.lastClickTime = currentTimeMillis
                // Marks the row as current right away, before the owner reacts. The next bind
                // resets both the title and the circle from item.isCurrent.
                binding.tvSubsectionTitle.isSelected = true
                binding.vCircle.background = ContextCompat.getDrawable(realContext, R.drawable.shape_circle_fa8919_2)
                onItemClick(item)
            }
        }

        //显示和隐藏线,调整padding值
        binding.topSpace.apply {
            // The first row gets a 16dp top gap and the last row a 20dp bottom gap; all other gaps
            // are 6.5dp. The params are reassigned so the new height is applied.
            this.layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                height = if (item.isFirst) {
                    16.dp()
                } else {
                    6.5.dp()
                }
            }
        }

        binding.bottomSpace.apply {
            this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = if (item.isLast) {
                    20.dp()
                } else {
                    6.5.dp()
                }
            }
        }

        // The circle drawable is chosen from isCurrent, which also undoes any highlight that a tap
        // left on a recycled row.
        val curPoint = if (item.isCurrent) {
            R.drawable.shape_circle_fa8919_2
        } else {
            R.drawable.shape_circle_d7dbe9_2
        }
        binding.vCircle.background = ContextCompat.getDrawable(realContext, curPoint)

        // Hiding the top line on the first row and the bottom line on the last leaves the timeline
        // open at both ends; a single-item list shows neither line.
        binding.vTopLine.visibility = if (item.isFirst) View.GONE else View.VISIBLE
        binding.vBottomLine.visibility = if (item.isLast) View.GONE else View.VISIBLE
    }
}
