/*
 * Serializable pair of a bubble visibility flag and a track id that may be null.
 */
package org.melvotro.geekTimeKtx.project.study.plan.data.entity

import java.io.Serializable

data class MakePlanRaceBubbleResultWrapper (
    val showBubble: Boolean,
    val trackId: String?
) : Serializable
