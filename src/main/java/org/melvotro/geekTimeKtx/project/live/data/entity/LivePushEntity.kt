package org.melvotro.geekTimeKtx.project.live.data.entity

import java.io.Serializable

/**
 * 直播推送伴随的商品实体类
 */
data class LivePushEntity(
    val liveProductEntity: LiveProductEntity,
    val auto: Boolean // 是否自动推送
):Serializable
