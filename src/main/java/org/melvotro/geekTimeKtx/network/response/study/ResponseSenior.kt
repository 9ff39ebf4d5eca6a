/*
 * Advanced-stage progress: days and articles learned, alongside the total number of advanced
 * weeks.
 */
package org.melvotro.geekTimeKtx.network.response.study

import java.io.Serializable

data class ResponseSenior(
    val day_nums: Int,//已学习天数
    val article_nums: Int,//已学习文章数
    val total_week_nums: Int//高阶总周数
) : Serializable
