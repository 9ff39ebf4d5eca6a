/*
 * Study plan entry response: senior, plan_id and study_types may be null, so callers must check
 * them before use.
 */
package org.melvotro.geekTimeKtx.network.response.study

import java.io.Serializable

data class ResponseInfo(
    val is_first: Boolean,//是否首次进入学习计划表
    val slogan: String,//自定义标语
    val senior: ResponseSenior?,//高阶部分
    val plan_id: Long?,//计划id
    val study_types: List<StudyTypes>?//学习类型数组
) : Serializable
