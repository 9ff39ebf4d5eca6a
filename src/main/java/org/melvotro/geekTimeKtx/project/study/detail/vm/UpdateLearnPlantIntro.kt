/*
 * Sets the current learning article id from the plan intro's last read article, and uses 0 when
 * any part of that chain is null.
 */
package org.melvotro.geekTimeKtx.project.study.detail.vm

import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse

/**
 * @description:初始化学习进度
 */
fun LearnPlantViewModel.updateLearnPlantIntro(response: GeekTimeResponse<StudyPlanIntroResponse>) {
    val lastArticleId =
        response.data?.product?.extra?.rate?.last_article_id ?: 0L
    nowLearnLiveData.value = lastArticleId
}
