/*
 * Study item that adds immersive statistics and study-plan texts on top of the base product and
 * last-learned article. Callers assign studyImmersiveStatisticsEntity after construction, and the
 * two trace strings read from it. The button getter and the info getter use the same plan checks,
 * so their texts always agree.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import java.io.Serializable
import org.melvotro.geekTime.bean.article.ArticleInfo
import org.melvotro.geekTime.bean.product.ProductInfo

class StudyImmersiveEntity(productInfo: ProductInfo
                                ,lastLearnArticleInfo: ArticleInfo?): BaseStudyProductEntity(productInfo,lastLearnArticleInfo), Serializable {
    var isLastItem : Boolean = false
    /**
     * Stays null until it is assigned; while it is null, both trace getters return an empty
     * string.
     */
    var studyImmersiveStatisticsEntity: StudyImmersiveStatisticsEntity? = null

    /**
     * For example, a trackIncrease of 3 gives "+3", while 0 or a negative value gives "".
     */
    fun getIncreaseTraceStr(): String {
        if (studyImmersiveStatisticsEntity != null) {
            if (studyImmersiveStatisticsEntity!!.trackIncrease > 0) {
                return "+${studyImmersiveStatisticsEntity!!.trackIncrease}"
            }
        }
        return ""
    }

    fun getTotalTraceStr(): String {
        if (studyImmersiveStatisticsEntity != null) {
            if (studyImmersiveStatisticsEntity!!.totalTrack > 0) {
                return " ${studyImmersiveStatisticsEntity!!.totalTrack}"
            }
        }
        return ""
    }

    /**
     * A plan counts only when its id is non-zero and its status is 2. This week's target is
     * article_nums × day_nums, for example 2 × 3 = 6, and a learned_week_nums of 6 or more picks
     * the details text.
     */
    fun getPlanBtn(): String {
        if (productInfo.hasSub()) {
            val plan = productInfo.extra.study_plan
            if (plan != null && plan.id != 0L && plan.status == 2) {
                return if (plan.learned_week_nums >= plan.article_nums * plan.day_nums) {
                    "查看详情"
                } else {
                    "立即学习"
                }
            }
        }
        return "立即制定"
    }

    fun getPlanInfo(): String {
        if (productInfo.hasSub()) {
            val plan = productInfo.extra.study_plan
            if (plan != null && plan.id != 0L && plan.status == 2) {
                return if (plan.learned_week_nums >= plan.article_nums * plan.day_nums) {
                    "已完成本周计划"
                } else {
                    "本周计划学 ${plan.article_nums * plan.day_nums} 讲，已学 ${plan.learned_week_nums} 讲"
                }
            }
        }
        return "制定你的专属学习计划"
    }

    /**
     * The start prompt shows only when nothing has been learned yet, for a column or an open
     * course.
     */
    fun getShowStartLearn(): Boolean {
        return lastLearnArticleInfo == null && (productInfo.isIs_column || productInfo.isIs_opencourse)
    }

    /**
     * The last-learned prompt needs a recorded article, for a column or a university product.
     */
    fun getShowLastLearn(): Boolean {
        return (productInfo.isIs_column || productInfo.isIs_university) && lastLearnArticleInfo != null
    }
}
