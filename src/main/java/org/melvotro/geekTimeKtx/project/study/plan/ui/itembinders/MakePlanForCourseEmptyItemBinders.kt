/*
 * Shows a single text row when the plan list has nothing for the current course. The view holder
 * finds tvContent once, when it is created, so binding is a plain text assignment.
 */
package org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanForCourseEmptyEntity

/**
 * 学习计划tab  制定计划-》 计划里不存在当前课程  显示提示
 */
class MakePlanForCourseEmptyItemBinders : ItemViewBinder<MakePlanForCourseEmptyEntity, MakePlanForCourseEmptyItemBinders.VH>() {

    override fun onBindViewHolder(holder: VH, item: MakePlanForCourseEmptyEntity) {
        // The entity's text replaces whatever the previous item left in the reused row, even when
        // that text is empty.
        holder.tvContent.text = item.text
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        return VH(
            inflater.inflate(
                R.layout.layout_empty_make_plan_for_course,
                parent,
                false
            )
        )
    }

    class VH(view: View) :
        RecyclerView.ViewHolder(view) {
        val tvContent: TextView = view.findViewById(R.id.tvContent)
    }
}
