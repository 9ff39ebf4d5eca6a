package org.melvotro.geekTimeKtx.network.response.search

import java.io.Serializable

/**
 * 热搜列表
 */
data class SearchHotLivesContent(
        val cover:String,
        val id:Long,
        val title:String,
        val is_sub:Boolean,
        val live_time:Long,
        val status:Long,
        val subtitle:String,
        val web_cover:String
): Serializable
