/*
 * Binds an unfinished plan into a row that shows its title, a progress line for the week, and a
 * "立即学习" action. VH.bind fills the texts through the generated binding and stores the action view
 * in tvBtn. onBindViewHolder then sets two listeners, each ignoring repeat taps within 1000 ms:
 * the row calls itemClicked and the action calls btnActionClicked. The row and the action are
 * separate views, so their throttles do not block each other.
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

import org.melvotro.geekTime.databinding.ItemPlanUnfinishedBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.UnFinishedPlanEntity

/**
 * 学习计划tab  重新计划-》 未完成计划
 */
class UnFinishItemBinders(val itemClicked: (UnFinishedPlanEntity) -> Unit,
                          val btnActionClicked: (UnFinishedPlanEntity) -> Unit) : ItemViewBinder<UnFinishedPlanEntity, UnFinishItemBinders.VH>() {

    override fun onBindViewHolder(holder: VH, item: UnFinishedPlanEntity) {
        //bind 先执行，tvBtn 才已赋值
        holder.bind(item)
        //1 秒内的重复点击忽略
        val itemView = holder.itemView
        // The listener is set again on each bind, so it captures the item the reused holder now
        // shows rather than an older one.
        itemView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - itemView.lastClickTime > 1000L || itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                itemClicked(item)
            }
        }
        val tvBtn = holder.tvBtn
        if (tvBtn != null) {
            tvBtn.setOnClickListener {
                Tracker.onClick(it)
                val currentTimeMillis = System.currentTimeMillis()
                // The check is strictly greater than 1000 ms, and only an accepted tap updates the
                // stamp. A tap exactly 1000 ms after the last accepted one is ignored.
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
            ItemPlanUnfinishedBinding.inflate(inflater, parent, false)
        )
    }

    class VH(private val binding: ItemPlanUnfinishedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var tvBtn: TextView? = null
        @SuppressLint("SetTextI18n")
        fun bind(item: UnFinishedPlanEntity) {
            binding.tvTitle.text = item.title
            // The planned count is articleNums times dayNums. With 2 articles a day for 5 days and
            // learnedNums 3, this shows "本周计划学 10 讲，已学 3 讲".
            binding.tvSubTitle.text = "本周计划学 ${item.articleNums * item.dayNums} 讲，已学 ${item.learnedNums} 讲"
            binding.tvPAction.text = "立即学习"
            tvBtn = binding.tvPAction

            binding.unFinishedPlanEntity = item
            // This pushes the entity's layout expressions into the views immediately, so the row
            // is drawn with the new item's data and not the previous one.
            binding.executePendingBindings()
        }
    }
}
