/*
 * Medal entry in a race; is_get defaults to false and score to 0 when not passed.
 */
package org.melvotro.geekTimeKtx.network.response.study

import java.io.Serializable

data class ResponseMedal(
    val cover: String,//封面
    val title: String,//标题
    val is_get: Boolean = false,//是否获得
    val score: Long = 0//分数
) : Serializable
