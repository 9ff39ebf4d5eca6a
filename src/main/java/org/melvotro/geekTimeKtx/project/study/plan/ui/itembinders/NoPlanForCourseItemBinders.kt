/*
 * Binds a course that has no plan yet into a data-binding row. VH.bind fills the title and the
 * action label and exposes the action view as tvBtn. onBindViewHolder then attaches two throttled
 * listeners: one on the whole row that calls itemClicked, and one on the action view that calls
 * btnActionClicked. Each view keeps its own lastClickTime, so a row tap and a button tap within
 * the same second both fire.
 */
package org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemNoPlanForCourseBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.NoPlanForCourseEntity

/**
 * 学习计划tab  制定计划-》 无计划课程数据
 */
class NoPlanForCourseItemBinders(val itemClicked: (NoPlanForCourseEntity) -> Unit,
                                 val btnActionClicked: (NoPlanForCourseEntity) -> Unit) : ItemViewBinder<NoPlanForCourseEntity, NoPlanForCourseItemBinders.VH>() {

    override fun onBindViewHolder(holder: VH, item: NoPlanForCourseEntity) {
        // bind must run first, because it sets tvBtn; on a new holder tvBtn is null until then.
        holder.bind(item)
        //1 秒内的重复点击忽略
        val itemView = holder.itemView
        itemView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - itemView.lastClickTime > 1000L || itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                itemClicked(item)
            }
        }
        val tvBtn = holder.tvBtn
        // After bind, tvBtn holds tvPAction, so this branch always runs and the button listener is
        // always attached.
        if (tvBtn != null) {
            tvBtn.setOnClickListener {
                Tracker.onClick(it)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - tvBtn.lastClickTime > 1000L || tvBtn is Checkable) {
                    tvBtn.lastClickTime = currentTimeMillis
                    btnActionClicked(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        return VH(
            ItemNoPlanForCourseBinding.inflate(inflater, parent, false)
        )
    }

    class VH(private val binding: ItemNoPlanForCourseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This field is nullable only because bind fills it, not the constructor.
         */
        var tvBtn: TextView? = null
        @SuppressLint("SetTextI18n")
        fun bind(item: NoPlanForCourseEntity) {
            binding.tvTitle.setText(item.title)
            binding.tvPAction.setText("制定计划")
            tvBtn = binding.tvPAction
            // makePlanEntity feeds the layout's binding expressions. executePendingBindings
            // applies them right away instead of on the next frame, so the row is complete before
            // it is measured.
            binding.makePlanEntity = item
            binding.executePendingBindings()
        }
    }
}
