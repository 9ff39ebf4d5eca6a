/*
 * Reports the click_pvip_learning_path event for a tap on a learning-path recommendation.
 * hotCourseClick turns its arguments into event fields and reports in one chain, putting
 * placeholders in for missing profile data.
 */
package org.melvotro.geekTimeKtx.project.member.choice.buried

import android.content.Context
import com.bramelor.AbsEvent
import org.melvotro.geekTime.bury.BuryDataFormatUtils

/**
 * 热门学习路径点击
 * */
class ClickHotCourseButton(context: Context) : AbsEvent(context) {

    override fun eventName(): String {
        return "click_pvip_learning_path"
    }

    fun hotCourseClick(
        type: String,
        sku: Long,
        positionNum: Int,
        jobTitle: String?,
        workingYears: String?,
        interestDirection: List<String>?,
        studyObjective: List<String>?,
        hadSub: Boolean,
        group: Int
    ) {
        put("recommend_goods_type", type)
            .put("goods_sku", sku)
            .put("position_num", BuryDataFormatUtils.getPositionNum(positionNum))
            .put("job_title", if ((jobTitle.isNullOrEmpty())) "无" else jobTitle)
            .put("working_years", if ((workingYears.isNullOrEmpty())) "无" else workingYears)
            .put("interest_direction", interestDirection ?: listOf(""))
            .put("study_objective", studyObjective ?: listOf(""))
            .put("buy_or_not", if (hadSub) "已购买" else "未购买")
            .put("test_sign", if (group == 0) "A组（模块未拆）" else "B组（模块已拆）")
            .report()
    }

    companion object {
        fun getInstance(context: Context): ClickHotCourseButton = ClickHotCourseButton(context)
    }
}
