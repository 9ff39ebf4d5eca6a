package org.melvotro.geekTimeKtx.network.request.study.plantrate

import java.io.Serializable

/**
 * @param  plan_id 学习计划id
 * @param  aids  列表
 */
data class ArticlePlantRateRequest (
        val plan_id: Long,
        val aids: List<Long>
): Serializable
