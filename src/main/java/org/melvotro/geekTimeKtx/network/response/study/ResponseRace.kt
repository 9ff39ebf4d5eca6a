/*
 * Study race summary with join state and member count; medal is nullable, so a race may carry no
 * medal list.
 */
package org.melvotro.geekTimeKtx.network.response.study

import java.io.Serializable

data class ResponseRace(
    val id: Long,//id
    val title: String,//标题
    val is_join: Boolean,//是否加入
    val member_nums: Int,//成员数
    val medal: List<ResponseMedal>?//奖章信息
) : Serializable
