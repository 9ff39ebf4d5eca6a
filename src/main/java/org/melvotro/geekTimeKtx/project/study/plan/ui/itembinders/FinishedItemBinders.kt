/*
 * Binds finished-plan entries into a multitype RecyclerView list through data binding.
 * onCreateViewHolder inflates the item layout. onBindViewHolder then attaches click handlers to
 * the row and to its action text before VH.bind fills in the texts and the bound entity. The row
 * reports through itemClicked and the action text through btnActionClicked, each passing the item
 * bound at that moment.
 */
package org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemPlanFinishedBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.FinishedPlanEntity

class FinishedItemBinders(
    private val itemClicked: (FinishedPlanEntity) -> Unit,
    private val btnActionClicked: (FinishedPlanEntity) -> Unit
) :
    ItemViewBinder<FinishedPlanEntity, FinishedItemBinders.VH>() {
    class VH(private val binding: ItemPlanFinishedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Exposed so that onBindViewHolder can attach the action listener to this text without
         * reaching into the binding.
         */
        var tvBtn: TextView? = binding.tvPAction

        @SuppressLint("SetTextI18n")
        fun bind(item: FinishedPlanEntity) {
            //    • 本周计划学 14 讲，已学 13 讲
            binding.tvTitle.text = item.title
            // The planned count is articleNums times dayNums; for example, 2 articles over 7 days
            // gives 14.
            binding.tvSubTitle.text =
                "本周计划学 ${item.articleNums * item.dayNums} 讲，已学 ${item.learnedNums} 讲"
            binding.tvPAction.text = "立即查看"
            binding.finishedEntity = item
            // Applies the finishedEntity binding right away rather than on the next frame, so the
            // row shows this entry before it is drawn.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: VH, item: FinishedPlanEntity) {
        val itemView = holder.itemView
        // Set again on every bind so the listener captures the current item; setOnClickListener
        // replaces the listener left by the holder's previous item.
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                // Ignore repeated clicks within one second
                val currentTimeMillis = System.currentTimeMillis()
                // Checkable views skip the one-second gate. Example: the last accepted click was
                // at 4500 ms and the new one is at 5200 ms, a gap of 700, so it is ignored and
                // lastClickTime stays 4500.
                if (currentTimeMillis - itemView.lastClickTime > 1000L || itemView is Checkable) {
                    itemView.lastClickTime = currentTimeMillis
                    itemClicked(item)
                }
            }
        })
        val tvBtn = holder.tvBtn
        if (tvBtn != null) {
            tvBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    val currentTimeMillis = System.currentTimeMillis()
                    // The action text keeps its own lastClickTime, separate from the row's, so a
                    // row tap does not block a button tap.
                    if (currentTimeMillis - tvBtn.lastClickTime > 1000L || tvBtn is Checkable) {
                        tvBtn.lastClickTime = currentTimeMillis
                        btnActionClicked(item)
                    }
                }
            })
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemPlanFinishedBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
