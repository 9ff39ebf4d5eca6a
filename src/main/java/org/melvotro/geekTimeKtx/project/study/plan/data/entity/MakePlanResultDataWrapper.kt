/*
 * Carries a plan-making outcome as a result flag, an optional plan id, a bubble flag and optional
 * race info.
 */
package org.melvotro.geekTimeKtx.project.study.plan.data.entity

import java.io.Serializable
import org.melvotro.geekTimeKtx.network.response.GeekTimeErrorResponse
import org.melvotro.geekTimeKtx.network.response.study.ResponseRace

/**
 * The error and goodsName fields default to null, so a caller may leave them out.
 */
data class MakePlanResultDataWrapper (
    val result: Boolean,
    val planId: Long?,
    val showBubble: Boolean,
    val raceInfo: ResponseRace?,
    val error: GeekTimeErrorResponse? = null,
    val goodsName: String? = null
) : Serializable
