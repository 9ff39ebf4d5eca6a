/*
 * Serializable progress summary, held as product_rate in ArticlePlantRateResponse: article counts,
 * last article and chapter ids, rate percent, video seconds and a finished flag.
 */
package org.melvotro.geekTimeKtx.network.response.study.plantrate

import java.io.Serializable

data class ArticlePlantRateBean(
    val article_count: Int,
    val article_count_req: Int,
    val is_finished: Boolean,
    val last_article_id: Int,

    val last_chapter_id: Int,
    val rate_percent: Int,
    val video_seconds: Int
) : Serializable
