/*
 * Gson maps one course entry of a race plan list, with its author and plan, and the plan turns its
 * counts into display text. planInfoShowStr multiplies days by articles to get a target, reads
 * resources through the getString and getColor extensions, and returns either a progress line with
 * the studied count highlighted or a plain finished message.
 */
package org.melvotro.geekTimeKtx.network.response.study

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getColor
import org.melvotro.geekTimeKtx.framework.extension.getString

data class RaceUserPlanListBean(
    @SerializedName("id") val sku: Long,
    @SerializedName("title") val title: String,
    @SerializedName("author") val author: AuthorBean,
    @SerializedName("plan") val plan: PlanBean,
) : Serializable {

    data class AuthorBean(
        @SerializedName("name") val name: String,
        @SerializedName("avatar") val avatar: String,
    ) : Serializable

    data class PlanBean(
        @SerializedName("id") val planId: Long,
        @SerializedName("day_nums") val dayNum: Int,
        @SerializedName("article_nums") val articleNum: Int,
        @SerializedName("points") val points: Int,
        @SerializedName("study_nums") val studyNum: Int,
    ) : Serializable {
        /**
         * Example: dayNum 7 and articleNum 2 give a target of 14; studyNum 14 returns the finish
         * string, studyNum 10 returns progress text built from 14 and 10.
         */
        fun planInfoShowStr(): CharSequence {
            // Shows progress unless the total is nonzero and equals studyNum, so zero articles
            // never counts as finished.
            return if(dayNum * articleNum == 0 || dayNum * articleNum != studyNum)     {
                // The format string takes the target first and the studied count second.
                val planInfo = getString(R.string.qualifying_progress_plan_item, dayNum * articleNum, studyNum)
                val builder = SpannableStringBuilder(planInfo)
                // The +3 skips the two-character marker and its trailing space, so the span starts
                // at the studied number and ends before the next marker.
                val startIndex = planInfo.indexOf("已学 ", startIndex = 0) + 3
                val endIndex = planInfo.indexOf(" 讲")
                // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end would take the
                // color too.
                builder.setSpan(ForegroundColorSpan(getColor(com.operation.R.color.color_FA8919)),startIndex,endIndex,Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                builder
            }else{
                // This branch returns a plain String with no span.
                val planInfo = getString(R.string.qualifying_progress_plan_item_finish)
                planInfo
            }
        }
    }
}
