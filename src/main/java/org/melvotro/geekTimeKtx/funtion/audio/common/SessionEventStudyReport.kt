/*
 * Reports study progress for one audio item by building StudyProgressMetaData and passing it to
 * StudyReportHandler.onStudying. It is declared suspend, so it must be called from a coroutine.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import org.melvotro.geekTimeKtx.framework.utils.BaseSingleton
import org.melvotro.geekTimeKtx.funtion.audio.common.data.AudioItem
import org.melvotro.geekTimeKtx.funtion.report.study.StudyProgressMetaData
import org.melvotro.geekTimeKtx.funtion.report.study.StudyProgressUserData
import org.melvotro.geekTimeKtx.funtion.report.study.StudyReportHandler

internal class SessionEventStudyReport(
    private val item: AudioItem
){
    suspend operator fun invoke(){
        val audio = item.audio
        val progress = item.progress
        with(StudyReportHandler.getInstance()) {
            val metaData = StudyProgressMetaData(
                product_type = audio.product_type,
                sku = audio.sku,
                action = 2,
                articleId = audio.article_id,
                userData = StudyProgressUserData(
                    current_offset = (progress.cur_offset / 1000L).toString(),
                    max_offset = (progress.max_offset / 1000L).toString(),
                    article_len = (progress.length / 1000L).toString(),
                    product_type = audio.product_type,
                    article_features = audio.article_features ?: "0"
                )
            )
            onStudying(audio.article_id, 0, metaData, false)
        }
    }
}
