/*
 * Immutable UI state for a replay video header; every field may be null.
 */
package org.melvotro.geekTimeKtx.project.live.data.entity

data class LiveReplayDetailVideoDotsHeaderUiState(

    val downResUrl: String?,

    val erCodeUrl: String?,

    val summaryContent: String?,

    val erCodeJumpUrl: String?,
)
