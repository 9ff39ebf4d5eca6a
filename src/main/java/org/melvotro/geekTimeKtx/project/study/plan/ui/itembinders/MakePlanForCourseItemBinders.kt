/*
 * Binds one course row of a plan list, using the layout branch chosen by the viewType fixed when
 * the binder is built. onBindViewHolder first calls VH.bind, which fills the texts, reshapes the
 * layout and stores the action button in pAction. Only after that does it attach listeners to the
 * row and to pAction. Each listener drops a tap that comes within one second of the last recorded
 * one, unless the view is Checkable, and otherwise passes the row's entity to its callback.
 */
package org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.core.util.ResUtil
import com.operation.R
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemMakePlanForCourseBinding
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.toPx
import org.melvotro.geekTimeKtx.network.request.study.plan.MakePlanForCourseGroupType
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanForCourseEntity

class MakePlanForCourseItemBinders(
    private val viewType: Int,
    private val itemClicked: (e: MakePlanForCourseEntity) -> Unit,
    private val btnActionClicked: (e: MakePlanForCourseEntity) -> Unit
) :
    ItemViewBinder<MakePlanForCourseEntity, MakePlanForCourseItemBinders.VH>() {


    override fun onBindViewHolder(holder: VH, item: MakePlanForCourseEntity) {
        // bind must run first because it assigns pAction, which is read just below.
        holder.bind(item, viewType)
        holder.apply {
            itemView.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // With the last click stored at 10000 ms, a tap at 10800 ms is ignored. A tap at
                // 11200 ms goes through and becomes the new stored time.
                if ((currentTime - itemView.getLastClickTime() > 1000L
                            || itemView is Checkable)
                ) {
                    itemView.setLastClickTime(currentTime)
                    itemClicked.invoke(item)
                }
            }
            pAction?.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if ((currentTime - it.getLastClickTime() > 1000L
                            || it is Checkable)
                ) {
                    it.setLastClickTime(currentTime)
                    btnActionClicked.invoke(item)
                }
            }
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemMakePlanForCourseBinding.inflate(inflater, parent, false))
    }

    class VH(private val binding: ItemMakePlanForCourseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var pAction: TextView? = null

        @SuppressLint("SetTextI18n")
        fun bind(item: MakePlanForCourseEntity, type: Int) {


            binding.tvTitle.text = "${item.name} · ${item.title}"
            // When the plan is made, the row shows a progress subtitle and the adjust action.
            // Otherwise the action button is re-anchored and the subtitle is hidden.
            if (type == MakePlanForCourseGroupType.PlanHasBeenMade.group) {  //计划已经制定
                binding.tvSubTitle.setVisibleOrGone(true)
                //计算计划数量跟完成数量
                val planNums = item.articleNums * item.dayNums
                // Planned lessons are lessons per day times days, for example 3 × 5 = 15. A
                // studyNums of 15 or more counts as done, and a plan of zero always counts as
                // done.
                if (item.studyNums >= planNums) {
                    binding.tvSubTitle.text = "已完成本周计划"
                } else {
                    val assembleStr =
                        "本周计划学 ${item.articleNums * item.dayNums} 讲，已学 ${item.studyNums} 讲"

                    val spannableStringBuilder = SpannableStringBuilder(assembleStr)
                    // The span runs from just after the first 学 to the first 讲. For "本周计划学 15 讲，已学
                    // 3 讲" that is indices 5 to 9, which colours " 15 ", the planned count.
                    val beginIndex = assembleStr.indexOf("学") + 1
                    val endIndex = assembleStr.indexOf("讲")
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(
                            ResUtil.getResColor(
                                binding.tvSubTitle.context,
                                R.color.color_FA8919
                            )
                        ),
                        beginIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    binding.tvSubTitle.text = spannableStringBuilder
                }

                binding.tvPAction.text = "调整计划"

            } else {  //计划没制订
                // This rebuilds the constraints from the current root. The button is pinned to the
                // parent's end, top and bottom (7 is END, 3 TOP, 4 BOTTOM, 0 the parent). The
                // title sits between the header's end and the button's start (6 is START). The
                // header is pinned to the bottom.
                val set = ConstraintSet()
                set.clone(binding.clRoot)
                set.connect(binding.tvPAction.id, 7, 0, 7)
                set.connect(binding.tvPAction.id, 3, 0, 3)
                set.connect(binding.tvPAction.id, 4, 0, 4)

                set.connect(binding.tvTitle.id, 6, binding.ivHeader.id, 7)
                set.connect(binding.tvTitle.id, 7, binding.tvPAction.id, 6)
                set.connect(binding.tvTitle.id, 3, 0, 3)
                set.connect(binding.tvTitle.id, 4, 0, 4)

                set.connect(binding.ivHeader.id, 4, 0, 4)
                set.applyTo(binding.clRoot)
                (binding.ivHeader.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 18.toPx()
                binding.tvSubTitle.setVisibleOrGone(false)
                binding.tvPAction.text = "制定计划"

            }
            // This is updated on every bind, so the listener set in onBindViewHolder always
            // targets this row's button.
            pAction = binding.tvPAction

            // executePendingBindings applies the new entity to the binding expressions now rather
            // than on the next frame, so a recycled row does not briefly show the previous item.
            binding.makePlanEntity = item
            binding.executePendingBindings()
        }
    }
}
