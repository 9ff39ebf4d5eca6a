/*
 * Carries learned and weekly article counts plus a points total, and is Serializable.
 */
package org.melvotro.geekTimeKtx.network.response.study.plantrate

import java.io.Serializable

data class ArticleRatePlantInfo(
        val learned_article_num: Int,
        val week_article_num: Int,
	val points: Int
) : Serializable
